package app.ui;

/**
 * The parallel multiple trigger of a business process event. (type BPParallelMultipleTrigger)
 */
public class ParallelMultipleTriggerModel extends GenericModelElement {

    public ParallelMultipleTriggerModel(ElementType2 elementType) {
        super(elementType);
    }

    /** A new element of the type as the schema defines it. */
    public ParallelMultipleTriggerModel() {
        // Looked up by name in the shared schema registry on every construction.
        this(SchemaRegistry.getInstance().getElementType("BPParallelMultipleTrigger"));
    }
}
