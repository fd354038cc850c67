package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDUnique". */
public class fav extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDUnique".
     */
    public fav() {
        super("XSDUnique");
    }
}
