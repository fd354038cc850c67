package app.ui;

/**
 * The model element of an embedded sub-process of a business process (type BPEmbeddedSubProcess).
 */
public class EmbeddedSubProcessElement extends SubProcess {

    /**
     * All behaviour comes from SubProcess; only the element type is passed on.
     */
    public EmbeddedSubProcessElement(ElementType2 elementType) {
        super(elementType);
    }
}
