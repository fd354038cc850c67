package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDLength". */
public class vrn extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDLength".
     */
    public vrn() {
        super("XSDLength");
    }
}
