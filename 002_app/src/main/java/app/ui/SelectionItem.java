package app.ui;

/**
 * An item of a selection model's selection.
 */
public class SelectionItem {

    private DiagramInfoModel owner;
    private String key;
    private Object value;

    /**
     * With this constructor, the owner, key and value all start null.
     */
    public SelectionItem() {
    }

    /** An item of the selection of the diagram info shape. */
    public SelectionItem(DiagramInfoModel owner) {
        // The owner is set only here; there is no setter for it.
        this.owner = owner;
    }

    public DiagramInfoModel getOwner() {
        return owner;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
