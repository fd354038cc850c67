package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDRestriction". */
public class tj extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XSDRestriction".
     */
    public tj() {
        super("XSDRestriction");
    }
}
