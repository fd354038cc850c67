package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMinLength". */
public class asql extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDMinLength" is the same for every instance.
     */
    public asql() {
        super("XSDMinLength");
    }
}
