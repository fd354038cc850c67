package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDKeyref". */
public class lhu extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDKeyref".
     */
    public lhu() {
        super("XSDKeyref");
    }
}
