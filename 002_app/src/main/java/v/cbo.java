package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDRedefine". */
public class cbo extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDRedefine" is the same for every instance.
     */
    public cbo() {
        super("XSDRedefine");
    }
}
