package app.ui;

/**
 * A reference held in a list property of an element.
 */
public interface CollectionReference extends ReferencedBy {

    String getPropertyName();
}
