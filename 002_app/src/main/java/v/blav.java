package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDWhiteSpace". */
public class blav extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDWhiteSpace" is the same for every instance.
     */
    public blav() {
        super("XSDWhiteSpace");
    }
}
