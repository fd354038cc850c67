package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMaxExclusive". */
public class bwyi extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDMaxExclusive".
     */
    public bwyi() {
        super("XSDMaxExclusive");
    }
}
