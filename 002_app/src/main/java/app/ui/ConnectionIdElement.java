package app.ui;

/**
 * The generated id of one connection, as ActorIdElement is of an actor; a refactoring's collection
 * never links it (ElementCollector.isExcluded).
 */
public class ConnectionIdElement extends GenericModelElement {

    public ConnectionIdElement(ElementType2 elementType) {
        // Adds nothing to GenericModelElement; only its class tells it apart.
        super(elementType);
    }
}
