package app.ui;

/** A system (model type System): the subject whose use cases it holds; a lifeline built from their steps takes its name. */
public class SystemElement extends GenericModelElement {

    public SystemElement(ElementType2 elementType) {
        // Adds nothing to GenericModelElement; the type comes from the given element type.
        super(elementType);
    }
}
