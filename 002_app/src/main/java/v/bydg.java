package v;

import app.ui.XmlModelNode;

/** The node of an XML document NodeModelFactory makes for the model type "BPWSPartnerLinkType". */
public class bydg extends XmlModelNode {

    /**
     * Takes no arguments; the model type "BPWSPartnerLinkType" is the same for every instance.
     */
    public bydg() {
        super("BPWSPartnerLinkType");
    }
}
