package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDSequence". */
public class benk extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDSequence" is the same for every instance.
     */
    public benk() {
        super("XSDSequence");
    }
}
