package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLService". */
public class vms extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLService".
     */
    public vms() {
        super("WSDLService");
    }
}
