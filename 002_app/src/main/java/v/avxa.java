package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDEnumeration". */
public class avxa extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDEnumeration" is fixed for every instance.
     */
    public avxa() {
        super("XSDEnumeration");
    }
}
