package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDPattern". */
public class anbg extends XmlModelNode {

    public anbg() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDPattern");
    }
}
