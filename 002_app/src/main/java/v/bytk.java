package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "XSDMaxLength". */
public class bytk extends XmlModelNode {

    /**
     * Takes no arguments; the model type "XSDMaxLength" is the same for every instance.
     */
    public bytk() {
        super("XSDMaxLength");
    }
}
