package app.ui;

/**
 * An element that owns other elements, as the owner filters (AllowAllFilter) match it against
 * the owners they are given; its data store (ElementDataStore) keeps the reference of its model
 * element under its element key.
 */
public interface OwnerElement {

    /** The key under which the owner's data store keeps the reference of its model element. */
    Object getElementKey();
}
