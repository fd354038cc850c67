package app.ui;

/**
 * What is selected in a refreshable view's content: the items chosen.
 */
public class ViewSelection {

    private final Object[] items;

    public ViewSelection(Object[] items) {
        // Null becomes an empty selection; copying in and out keeps callers from changing it.
        this.items = items == null ? new Object[0] : items.clone();
    }

    public Object[] getItems() {
        return items.clone();
    }
}
