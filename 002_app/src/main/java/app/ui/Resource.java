package app.ui;

/**
 * A resource of a business process (type BPResource), which performers and owners of tasks
 * refer to.
 */
public class Resource extends AbstractModelElement {

    /**
     * The element type is passed on unchanged; this class adds no state.
     */
    public Resource(ElementType2 elementType) {
        super(elementType);
    }
}
