package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLOutput". */
public class axqp extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "WSDLOutput".
     */
    public axqp() {
        super("WSDLOutput");
    }
}
