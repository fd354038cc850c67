package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XMLModelText". */
public class axbi extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XMLModelText" is the same for every instance.
     */
    public axbi() {
        super("XMLModelText");
    }
}
