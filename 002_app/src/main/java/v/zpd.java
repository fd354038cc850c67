package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XMLModelElement". */
public class zpd extends XmlModelNode {

    /**
     * Every node made from this class carries the fixed model type "XMLModelElement".
     */
    public zpd() {
        super("XMLModelElement");
    }
}
