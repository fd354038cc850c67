package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMaxInclusive". */
public class kny extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDMaxInclusive".
     */
    public kny() {
        super("XSDMaxInclusive");
    }
}
