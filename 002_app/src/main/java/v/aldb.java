package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDDocumentation". */
public class aldb extends XmlModelNode {

    public aldb() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDDocumentation");
    }
}
