package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDSchema". */
public class amuy extends XmlModelNode {

    public amuy() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDSchema");
    }
}
