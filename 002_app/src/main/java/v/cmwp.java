package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLBindingOperationFault". */
public class cmwp extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLBindingOperationFault".
     */
    public cmwp() {
        super("WSDLBindingOperationFault");
    }
}
