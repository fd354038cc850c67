package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDList". */
public class bnxy extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDList" is the same for every instance.
     */
    public bnxy() {
        super("XSDList");
    }
}
