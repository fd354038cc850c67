package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLDocumentation". */
public class dir extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLDocumentation".
     */
    public dir() {
        super("WSDLDocumentation");
    }
}
