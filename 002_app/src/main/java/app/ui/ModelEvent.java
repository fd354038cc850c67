package app.ui;

/**
 * News of a model element changed, as app.ui code passes it along (AssociationEndAttributes
 * writes an attribute in answer to one): v.ModelEvent under the name app.ui uses.
 */
public class ModelEvent extends v.ModelEvent {

    /**
     * Fixed so that serialized events stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;

    public ModelEvent(Object element) {
        super(element);
    }
}
