package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDSimpleContent". */
public class bibc extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDSimpleContent" is the same for every instance.
     */
    public bibc() {
        super("XSDSimpleContent");
    }
}
