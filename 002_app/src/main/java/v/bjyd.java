package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLPortType". */
public class bjyd extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "WSDLPortType".
     */
    public bjyd() {
        super("WSDLPortType");
    }
}
