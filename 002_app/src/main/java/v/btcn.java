package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XMLModelAttribute". */
public class btcn extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XMLModelAttribute" is the same for every instance.
     */
    public btcn() {
        super("XMLModelAttribute");
    }
}
