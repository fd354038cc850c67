package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDTotalDigits". */
public class bqsq extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDTotalDigits".
     */
    public bqsq() {
        super("XSDTotalDigits");
    }
}
