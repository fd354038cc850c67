package app.ui;

/**
 * The model element of a simulation resource of a business process (type BPSimResource).
 */
public class BpSimResource extends GenericModelElement {

    public BpSimResource(ElementType2 elementType) {
        // Adds nothing to its base; the element type alone marks it.
        super(elementType);
    }
}
