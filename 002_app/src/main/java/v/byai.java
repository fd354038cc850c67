package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLBindingOperationOutput". */
public class byai extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the model type "WSDLBindingOperationOutput".
     */
    public byai() {
        super("WSDLBindingOperationOutput");
    }
}
