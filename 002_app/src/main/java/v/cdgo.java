package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLDefinitions". */
public class cdgo extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "WSDLDefinitions".
     */
    public cdgo() {
        super("WSDLDefinitions");
    }
}
