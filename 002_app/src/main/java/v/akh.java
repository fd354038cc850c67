package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDComplexContent". */
public class akh extends XmlModelNode {

    public akh() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDComplexContent");
    }
}
