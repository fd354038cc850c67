package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLPort". */
public class asii extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "WSDLPort".
     */
    public asii() {
        super("WSDLPort");
    }
}
