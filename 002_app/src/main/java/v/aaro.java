package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDNotation". */
public class aaro extends XmlModelNode {

    public aaro() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDNotation");
    }
}
