package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLPart". */
public class aqab extends XmlModelNode {

    public aqab() {
        // The model type this node is made for, passed exactly as spelt.
        super("WSDLPart");
    }
}
