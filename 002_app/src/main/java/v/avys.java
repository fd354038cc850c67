package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDKey". */
public class avys extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDKey".
     */
    public avys() {
        super("XSDKey");
    }
}
