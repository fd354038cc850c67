package app.ui;

/**
 * Finds the elements an owner holds, by id.
 */
public interface ModelOwnerHolder {

    /** The element with the id, or null. */
    ModelElement2 findById(String id);
}
