package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDFractionDigits". */
public class xzw extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDFractionDigits".
     */
    public xzw() {
        super("XSDFractionDigits");
    }
}
