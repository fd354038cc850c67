package app.ui;

/**
 * A reference held in a property of an element, by the property's name.
 */
public interface ReferenceHandlerImpl extends ReferencedBy {

    /**
     * The name of the property that holds the reference.
     */
    String getPropertyName();
}
