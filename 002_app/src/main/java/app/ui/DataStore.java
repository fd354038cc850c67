package app.ui;

/**
 * The values kept for one owner element by key, and the actions run for it (ElementDataStore).
 */
public interface DataStore {

    void clear();

    OwnerElement getOwner();

    /** The reference of the model element the owner stands for, stored under the owner's key. */
    ElementRef getModelElement();

    void scheduleAction(UiAction action);

    void putValue(ValueKey key, Object value);

    /**
     * Reads what putValue kept under the key for this store's owner.
     */
    Object getValue(ValueKey key);
}
