package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDField". */
public class ahib extends XmlModelNode {

    public ahib() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDField");
    }
}
