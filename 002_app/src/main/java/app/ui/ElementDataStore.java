package app.ui;

import java.util.Hashtable;

/**
 * Stores data values for an owner element.
 * 
 */
public class ElementDataStore implements DataStore {
    protected OwnerElement owner;
    /**
     * Hashtable accepts no null keys or values, so putting null throws.
     */
    private Hashtable values;

    /**
     * Creates the data store.
     * 
     * @param owner
     *            The owner of the data store.
     */
    public ElementDataStore(OwnerElement owner) {
        this.owner = owner;
        this.values = new Hashtable();
    }

    /**
     * Clears the data store.
     */
    public void clear() {
        values.clear();
    }

    /**
     * Gets the owner of the store.
     * 
     * @return An owner element.
     */
    public OwnerElement getOwner() {
        return owner;
    }

    /**
     * Gets the model element reference for the model element this store represents.
     * 
     * @return A model element reference.
     */
    public ElementRef getModelElement() {
        // The owner's element key selects the reference; a missing entry returns null and a value
        // of another type fails the cast.
        return (ElementRef) getValue((ValueKey) owner.getElementKey());
    }

    /**
     * Schedules an action for the owner.
     * 
     * @param action
     *            The action to execute.
     */
    public void scheduleAction(UiAction action) {
        // The action is wrapped with this store and scheduled against the owner.
        Scheduler.schedule(new ScheduledAction(this, action), owner);
    }

    /**
     * Puts a value into the store.
     * 
     * @param key
     *            The key of the value to put.
     * 
     * @param value
     *            The value to put.
     */
    public void putValue(ValueKey key, Object value) {
        values.put(key, value);
    }

    /**
     * Gets a value from the store.
     * 
     * @param key
     *            The key of the value to get.
     */
    public Object getValue(ValueKey key) {
        return values.get(key);
    }
}
