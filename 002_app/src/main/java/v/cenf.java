package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "BPWSRole". */
public class cenf extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "BPWSRole".
     */
    public cenf() {
        super("BPWSRole");
    }
}
