package app.ui;

/**
 * The generated id of one process, as ActorIdElement is of an actor; a refactoring's collection
 * never links it (ElementCollector.isExcluded).
 */
public class ProcessIdElement extends GenericModelElement {

    public ProcessIdElement(ElementType2 elementType) {
        // Only passes the element type on.
        super(elementType);
    }
}
