package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLFault". */
public class ios extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLFault".
     */
    public ios() {
        super("WSDLFault");
    }
}
