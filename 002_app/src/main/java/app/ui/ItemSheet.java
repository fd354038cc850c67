package app.ui;

/**
 * An entry that items are sorted by (SortableItem): its key; entries of one key order by their
 * text.
 */
public class ItemSheet implements Comparable {

    private final String key;
    private final String text;

    public ItemSheet(String key, String text) {
        this.key = key == null ? "" : key;
        this.text = text == null ? "" : text;
    }

    public String getKey() {
        return key;
    }

    public int compareTo(Object other) {
        ItemSheet that = (ItemSheet) other;
        int order = key.compareTo(that.key);
        return order != 0 ? order : text.compareTo(that.text);
    }

    public String toString() {
        return text.length() == 0 ? key : key + " " + text;
    }
}
