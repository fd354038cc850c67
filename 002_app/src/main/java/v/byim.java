package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAny". */
public class byim extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDAny".
     */
    public byim() {
        super("XSDAny");
    }
}
