package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAnyAttribute". */
public class fpa extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDAnyAttribute".
     */
    public fpa() {
        super("XSDAnyAttribute");
    }
}
