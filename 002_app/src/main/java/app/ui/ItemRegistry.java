/*
 * Keeps an ordered list of Actor items for a Project2, with one entry per id and a string value
 * per id. Register adds an item only once per id but replaces its value each time. toArray returns
 * the items in first-registration order, and lookups go by id. The counter starts from the
 * project's configuration when a project context exists, and from 0 otherwise.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class ItemRegistry {
    private Project2 owner;
    private Vector items;
    private Hashtable itemsById;
    /**
     * Values are keyed by id separately from the items, so registering an existing id again
     * updates only its value.
     */
    private Hashtable valuesById;
    private ActorSet options;
    private int counter;

    public ItemRegistry(Project2 owner) {
        initialize(owner);
    }

    private void initialize(Project2 owner) {
        setOwner(owner);
        setItems(new Vector());
        setItemsById(new Hashtable());
        setValuesById(new Hashtable());

        // getContext(false) can yield null here, and then the counter starts at 0.
        ProjectContext projectSettings = owner.getContext(false);
        if (projectSettings != null) {
            setCounter(projectSettings.getConfiguration().getItemCounter());
        } else {
            setCounter(0);
        }
    }

    private void setOwner(Project2 owner) {
        this.owner = owner;
    }

    public Project2 getOwner() {
        return this.owner;
    }

    private void setItems(Vector items) {
        this.items = items;
    }

    private Vector getItems() {
        return this.items;
    }

    private void setItemsById(Hashtable itemsById) {
        this.itemsById = itemsById;
    }

    private Hashtable getItemsById() {
        return this.itemsById;
    }

    private void setValuesById(Hashtable valuesById) {
        this.valuesById = valuesById;
    }

    private Hashtable getValuesById() {
        return this.valuesById;
    }

    public void register(Actor item, String value) {
        Vector items = this.getItems();
        Hashtable itemsById = this.getItemsById();
        Hashtable valuesById = this.getValuesById();

        String key = item.getId();
        // Example: registering id "a" with "x" and then with "y" keeps one item, and
        // getValueById("a") returns "y". Hashtable rejects null keys and values, so both the id
        // and the value must be non-null.
        if (!itemsById.containsKey(key)) {
            items.add(item);
            itemsById.put(key, item);
        }
        valuesById.put(key, value);
    }

    public String getValue(Actor item) {
        return this.getValueById(item.getId());
    }

    public String getValueById(String id) {
        return (String) this.getValuesById().get(id);
    }

    public Actor[] toArray() {
        Vector items = this.getItems();
        // Copies into a new array, so changes to the result do not affect the registry.
        Actor[] result = new Actor[items.size()];
        items.toArray(result);
        return result;
    }

    public boolean containsItem(Actor item) {
        return this.containsId(item.getId());
    }

    public boolean containsId(String id) {
        return this.getItemsById().containsKey(id);
    }

    private void setOptions(ActorSet options) {
        this.options = options;
    }

    /**
     * Created on first request and then reused.
     */
    public ActorSet getOptions() {
        if (this.options == null) {
            this.setOptions(new ActorSet());
        }
        return this.options;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getCounter() {
        return this.counter;
    }
}
