package app.ui;

/**
 * A model element that stands for another (the referenced element, null where it points at
 * nothing); a legend shows it with the type of the element it points to.
 */
public interface ReferenceElement {

    /**
     * Null where the reference points at nothing, so callers check before asking for its type.
     */
    ModelElement2 getReferencedElement();
}
