package app.ui;

/**
 * The data form of an ItemHolder: its value and the copies of its items (null for none).
 */
public class ItemData {

    private Object value;
    /**
     * Null, not an empty array, stands for no items, so readers must check for it.
     */
    private ItemCopy[] items;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public ItemCopy[] getItems() {
        return items;
    }

    public void setItems(ItemCopy[] items) {
        this.items = items;
    }
}
