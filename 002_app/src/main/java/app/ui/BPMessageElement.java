package app.ui;

/**
 * The message of a business process ("BPMessage") that a message flow carries (MessageFlow).
 */
public class BPMessageElement extends GenericModelElement {

    public BPMessageElement(ElementType2 elementType) {
        // The type is passed on; nothing is added to the generic element.
        super(elementType);
    }
}
