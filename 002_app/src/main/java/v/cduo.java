package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDChoice". */
public class cduo extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDChoice".
     */
    public cduo() {
        super("XSDChoice");
    }
}
