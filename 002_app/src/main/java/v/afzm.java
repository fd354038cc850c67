package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMinExclusive". */
public class afzm extends XmlModelNode {

    public afzm() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDMinExclusive");
    }
}
