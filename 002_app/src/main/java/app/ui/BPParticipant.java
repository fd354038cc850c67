package app.ui;

/**
 * A participant (pool) of a business process diagram, as the ends of an association refer to it
 * (type BPParticipant).
 */
public class BPParticipant extends AbstractModelElement {

    public BPParticipant(ElementType2 elementType) {
        // The type is passed on; nothing is added to the base element.
        super(elementType);
    }
}
