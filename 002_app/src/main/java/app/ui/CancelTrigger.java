package app.ui;

/**
 * The cancel trigger of an event ("BPCancelTrigger").
 */
public class CancelTrigger extends GenericModelElement {

    public CancelTrigger(ElementType2 elementType) {
        // All behaviour comes from GenericModelElement; the element type sets the kind.
        super(elementType);
    }
}
