package app.ui;

/**
 * An entry that items are sorted by (SortableItem): its key; entries of one key order by their
 * text.
 */
public class ItemSheet implements Comparable {

    private final String key;
    private final String text;

    public ItemSheet(String key, String text) {
        // Null key and text become empty strings, so compareTo and toString never meet null.
        this.key = key == null ? "" : key;
        this.text = text == null ? "" : text;
    }

    /** Of an element key (ElementKeyParser): the table it is looked up in, its offset and page, its sticky key. */
    private LookupKey lookupKey;
    private int offset;
    private int page = -1;
    private ItemSheet stickyKey;

    /**
     * A sticky key: the type of the sticky information, its table, the offset of the element it
     * belongs to and its id; the text is table:offset:id.
     */
    public ItemSheet(String type, LookupKey lookupKey, int offset, int id) {
        // The text comes from the table's toString, so sticky keys of one type, table and offset
        // sort together.
        this(type, lookupKey + ":" + offset + ":" + id);
        this.lookupKey = lookupKey;
        this.offset = offset;
        this.page = id;
    }

    /**
     * An element key: the element's model type, the table of its volume, its offset and page, and
     * its sticky key or null; the text is table:offset:page, then the sticky key's.
     */
    public ItemSheet(String modelType, LookupKey lookupKey, int offset, int page, ItemSheet stickyKey) {
        this(modelType, lookupKey + ":" + offset + ":" + page + (stickyKey == null ? "" : " " + stickyKey));
        this.lookupKey = lookupKey;
        this.offset = offset;
        this.page = page;
        this.stickyKey = stickyKey;
    }

    public LookupKey getLookupKey() {
        return lookupKey;
    }

    public int getOffset() {
        return offset;
    }

    /** The page of an element key, the id of a sticky key; -1 for a sort entry. */
    public int getPage() {
        return page;
    }

    public ItemSheet getStickyKey() {
        return stickyKey;
    }

    public String getKey() {
        return key;
    }

    /**
     * Orders by key, then by text. Anything other than an ItemSheet throws ClassCastException at
     * the cast.
     */
    public int compareTo(Object other) {
        ItemSheet that = (ItemSheet) other;
        int order = key.compareTo(that.key);
        return order != 0 ? order : text.compareTo(that.text);
    }

    public String toString() {
        // A sort entry with empty text prints as its key alone, with no trailing space.
        return text.length() == 0 ? key : key + " " + text;
    }
}
