package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLBindingOperation". */
public class cgax extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLBindingOperation".
     */
    public cgax() {
        super("WSDLBindingOperation");
    }
}
