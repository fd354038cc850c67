package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDImport". */
public class advg extends XmlModelNode {

    public advg() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDImport");
    }
}
