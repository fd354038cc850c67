package app.ui;

/**
 * A reference held in a value property of an element.
 */
public interface ValueReference extends ReferencedBy {

    /**
     * The name of the value property that holds the reference.
     */
    String getPropertyName();
}
