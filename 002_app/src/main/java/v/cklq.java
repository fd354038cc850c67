package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAttribute". */
public class cklq extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDAttribute".
     */
    public cklq() {
        super("XSDAttribute");
    }
}
