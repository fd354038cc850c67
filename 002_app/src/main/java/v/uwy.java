package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "BPWSProperty". */
public class uwy extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "BPWSProperty".
     */
    public uwy() {
        super("BPWSProperty");
    }
}
