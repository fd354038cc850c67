package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDUnion". */
public class mim extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDUnion".
     */
    public mim() {
        super("XSDUnion");
    }
}
