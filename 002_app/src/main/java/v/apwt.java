package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLOperation". */
public class apwt extends XmlModelNode {

    public apwt() {
        // The model type this node is made for, passed exactly as spelt.
        super("WSDLOperation");
    }
}
