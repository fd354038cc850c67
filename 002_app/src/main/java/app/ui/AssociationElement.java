package app.ui;

/**
 * A business process association (model type "BPAssociation"): the elements it ties, each a
 * ConnectableElement, kept as its "from" and "to", and its "direction" (0 none, 1 to, 2 from,
 * 3 both).
 */
public class AssociationElement extends GenericModelElement {

    public static final String TYPE = "BPAssociation";

    public AssociationElement(ElementType2 type) {
        super(type);
    }

    /** Sets the from end; null clears it. */
    public void filterFromModel(ConnectableElement end) {
        // The end must be a ModelElement2, or the cast throws ClassCastException.
        setModelPropertyAsMetaModelElement("from", (ModelElement2) end);
    }

    public void filterToModel(ConnectableElement end) {
        setModelPropertyAsMetaModelElement("to", (ModelElement2) end);
    }

    public ModelElement2 getFromModelValue() {
        // Returns what is stored; it is not checked to be a ConnectableElement.
        return getModelPropertyAsMetaModelElement("from");
    }

    public ModelElement2 getToModelValue() {
        return getModelPropertyAsMetaModelElement("to");
    }
}
