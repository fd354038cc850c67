package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDSelector". */
public class bsax extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDSelector" is the same for every instance.
     */
    public bsax() {
        super("XSDSelector");
    }
}
