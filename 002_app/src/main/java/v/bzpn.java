package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDExtension". */
public class bzpn extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDExtension".
     */
    public bzpn() {
        super("XSDExtension");
    }
}
