package app.ui;

/**
 * A reference held in a property of an element that refers to one model.
 */
public interface ReferenceHandlerModel extends ReferencedBy {

    /**
     * The name of the property that holds the reference to the model.
     */
    String getPropertyName();
}
