package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "BPWSQuery". */
public class aarp extends XmlModelNode {

    public aarp() {
        // The model type this node is made for, passed exactly as spelt.
        super("BPWSQuery");
    }
}
