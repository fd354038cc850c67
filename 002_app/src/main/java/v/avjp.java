package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLBindingOperationInput". */
public class avjp extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the model type "WSDLBindingOperationInput".
     */
    public avjp() {
        super("WSDLBindingOperationInput");
    }
}
