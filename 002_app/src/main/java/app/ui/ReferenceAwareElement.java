package app.ui;

/**
 * A model element that knows the elements referring to it (ModelElement2.referencedByIterator: the
 * reference handlers of the collections that hold it) and tells whether it accepts another element
 * in it; any element is accepted unless a subclass says otherwise (ActivationElement accepts none).
 */
public class ReferenceAwareElement extends GenericModelElement {

    public ReferenceAwareElement(ElementType2 type) {
        super(type);
    }

    /**
     * The argument is not examined here; a subclass refuses by overriding this.
     */
    public boolean acceptsElement(ModelElement2 element) {
        return true;
    }
}
