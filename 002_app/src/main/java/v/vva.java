package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLBinding". */
public class vva extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLBinding".
     */
    public vva() {
        super("WSDLBinding");
    }
}
