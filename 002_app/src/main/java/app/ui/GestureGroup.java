package app.ui;

/**
 * A group of gestures, such as those of one diagram type, in the order they are listed.
 */
public class GestureGroup extends GestureItem {

    /**
     * Starts empty, so getItems gives an empty array, not null, before setItems is called.
     */
    private GestureItem[] items = new GestureItem[0];

    public GestureGroup(String description, String name) {
        super(description, name);
    }

    public void setItems(GestureItem[] items) {
        // Copied on set and on get, so callers cannot reorder or replace the group's items.
        this.items = items.clone();
    }

    public GestureItem[] getItems() {
        return items.clone();
    }
}
