package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDElement". */
public class bsfk extends XmlModelNode {

    /**
     * Takes no arguments; every instance has the fixed model type "XSDElement".
     */
    public bsfk() {
        super("XSDElement");
    }
}
