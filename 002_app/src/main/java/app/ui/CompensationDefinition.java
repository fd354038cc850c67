package app.ui;

/** How a transaction is compensated (model type BPTransaction, Activity.getCompensationDefinition): its method (1 store, 2 image, else compensate). */
public class CompensationDefinition extends GenericModelElement {

    public static final String TYPE_KEY = "method";

    public CompensationDefinition(ElementType2 elementType) {
        super(elementType);
    }

    public int getCompensationType() {
        // Read as an int under "method": 1 store, 2 image, any other value compensate.
        return getModelPropertyAsInt(TYPE_KEY);
    }
}
