package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLImport". */
public class bqxo extends XmlModelNode {

    /**
     * Takes no arguments; the model type "WSDLImport" is the same for every instance.
     */
    public bqxo() {
        super("WSDLImport");
    }
}
