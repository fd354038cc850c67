package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDComplexType". */
public class bmhh extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDComplexType".
     */
    public bmhh() {
        super("XSDComplexType");
    }
}
