package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLMessage". */
public class aftn extends XmlModelNode {

    public aftn() {
        // The model type this node is made for, passed exactly as spelt.
        super("WSDLMessage");
    }
}
