package app.ui;

/**
 * The stencils selected in a diagram template editor's view (TemplateHost.onSelectionChanged), each
 * an item whose value is the TemplateEntry; an empty selection has no item.
 */
public class SelectionEvent2 {

    /** One selected item. */
    public static class Item {
        private final Object value;

        public Item(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }

    private final Item[] selection;

    public SelectionEvent2(Item[] selection) {
        // The array is kept as given, not copied.
        this.selection = selection;
    }

    public Item[] getSelection() {
        // Returns the event's own array, so a change to it changes the event's selection.
        return selection;
    }
}
