package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAll". */
public class aavg extends XmlModelNode {

    public aavg() {
        // The model type this node is made for, passed exactly as spelt.
        super("XSDAll");
    }
}
