package app.ui;

/**
 * A model element linked in from another project; a refactoring's collection checks its project is open
 * (ElementCollector, ElementChecker) before it collects it.
 */
public class LinkedElement extends GenericModelElement {

    public LinkedElement(ElementType2 elementType) {
        // Adds nothing to GenericModelElement; the class alone marks the element as linked in.
        super(elementType);
    }
}
