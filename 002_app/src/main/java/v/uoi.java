package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "BPWSPropertyAlias". */
public class uoi extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "BPWSPropertyAlias".
     */
    public uoi() {
        super("BPWSPropertyAlias");
    }
}
