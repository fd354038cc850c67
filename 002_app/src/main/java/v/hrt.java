package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDSimpleType". */
public class hrt extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDSimpleType".
     */
    public hrt() {
        super("XSDSimpleType");
    }
}
