package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDAppinfo". */
public class azbc extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDAppinfo" is the same for every instance.
     */
    public azbc() {
        super("XSDAppinfo");
    }
}
