package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "WSDLTypes". */
public class ccil extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "WSDLTypes".
     */
    public ccil() {
        super("WSDLTypes");
    }
}
