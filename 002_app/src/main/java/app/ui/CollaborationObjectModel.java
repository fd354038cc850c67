package app.ui;

/**
 * An object of a communication diagram: whether its figure shows its attributes compartment.
 */
public class CollaborationObjectModel extends GenericModelElement {

    public static final String ATTRIBUTES_COMPARTMENT_KEY = "attributesCompartment";

    public CollaborationObjectModel(ElementType2 type) {
        super(type);
    }

    public boolean isAttributesCompartment() {
        // Read from the model properties on every call; nothing is cached here.
        return getModelPropertyAsBoolean(ATTRIBUTES_COMPARTMENT_KEY);
    }
}
