package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLInput". */
public class bdow extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "WSDLInput".
     */
    public bdow() {
        super("WSDLInput");
    }
}
