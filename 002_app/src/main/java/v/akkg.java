package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDInclude". */
public class akkg extends XmlModelNode {

    public akkg() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDInclude");
    }
}
