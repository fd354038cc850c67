package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDGroup". */
public class bhgy extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDGroup".
     */
    public bhgy() {
        super("XSDGroup");
    }
}
