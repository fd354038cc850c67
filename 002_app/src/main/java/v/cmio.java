package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMinInclusive". */
public class cmio extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDMinInclusive".
     */
    public cmio() {
        super("XSDMinInclusive");
    }
}
