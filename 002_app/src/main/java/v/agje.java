package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAttributeGroup". */
public class agje extends XmlModelNode {

    public agje() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDAttributeGroup");
    }
}
