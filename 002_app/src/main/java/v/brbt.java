package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAnnotation". */
public class brbt extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDAnnotation".
     */
    public brbt() {
        super("XSDAnnotation");
    }
}
