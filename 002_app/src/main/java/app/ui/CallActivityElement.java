package app.ui;

/** A call activity of a business process (model type BPCallActivity): its expand button offers the diagrams it may call. */
public class CallActivityElement extends GenericModelElement {

    public CallActivityElement(ElementType2 elementType) {
        // All behaviour comes from GenericModelElement; the element type sets the kind.
        super(elementType);
    }
}
