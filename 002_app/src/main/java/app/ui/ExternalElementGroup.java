package app.ui;

/**
 * A group of model elements kept outside the project's own models; a refactoring's collection
 * checks its project is open (ElementCollector, ElementChecker) before it collects it.
 */
public class ExternalElementGroup extends GenericModelElement {

    public ExternalElementGroup(ElementType2 elementType) {
        // The element type alone sets the group's kind; no state is added.
        super(elementType);
    }
}
