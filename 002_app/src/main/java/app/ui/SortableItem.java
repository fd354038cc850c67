package app.ui;

/**
 * Internal utility class for sorting of items.
 */
public class SortableItem implements Comparable {
    /** Spacing between tokens of a compound string. */
    private static final String SEPARATOR = " ";

    /**
     * Order is the place in the original ordering; depth is the position in the model tree. Both
     * act as tie-breakers in compareTo.
     */
    private ItemSheet item;
    private int id;
    private int order;
    private int depth;

    /**
     * Creates new SortableItem
     *
     * @param item_ the ordinate object
     * @param id_ the header position id
     * @param order_ the ordering position
     * @param depth_ the model depth position
     */
    public SortableItem(ItemSheet item_, int id_, int order_, int depth_) {
        item = item_;
        id = id_;
        order = order_;
        depth = depth_;
    }

    /**
     * Get the sort key.
     *
     * @return sort key
     */
    public SortKey getSortKey() {
        return new SortKey(item.getKey(), id);
    }

    /**
     * Get the item
     */
    public ItemSheet getItem() {
        return item;
    }

    /**
     * Returns the item ID
     *
     * @return item id
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the item order (place in the original ordering)
     *
     * @return item order
     */
    public int getOrder() {
        return order;
    }

    /**
     * Returns the item depth (location in the model tree)
     *
     * @return item depth
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Implements the Comparable interface. Compares this object with the
     * specified object for order.
     *
     * @param o object to be compared
     * @return a negative integer, zero, or a positive integer as this object is
     * less than, equal to, or greater than the specified object
     */
    public int compareTo(final Object o) {
        // default to greater if arg is null
        int retval = 1;

        // Null sorts before this item. Otherwise the order is: key ascending, then deeper items
        // first, then original order, then the items' own comparison.
        if (o != null) {
            SortableItem ol = (SortableItem) o;

            // compare item keys
            retval = item.getKey().compareTo(ol.getItem().getKey());

            // compare model depth
            if (retval == 0) {
                // The operands are reversed, so a larger depth sorts earlier. Plain subtraction
                // assumes the values are small enough not to overflow.
                retval = ol.getDepth() - getDepth();

                // compare original ordering
                if (retval == 0) {
                    retval = getOrder() - ol.getOrder();

                    // compare the items themselves
                    if (retval == 0) {
                        retval = getItem().compareTo(ol.getItem());
                    }
                }
            }
        }
        return retval;
    }

    /** Convert this object to a String. */
    public String toString() {
        // Format is item, id zero-padded to 8 digits, order, depth, separated by spaces. For
        // example id 42 gives "00000042".
        return new StringBuffer().append(item.toString()).append(SEPARATOR).append(
                (padLeft(getId(), 8))).append(SEPARATOR).append(getOrder()).append(
                SEPARATOR).append(getDepth()).toString();
    }

    /** Helper method, left pad with zeros */
    private String padLeft(final int field, final int len) {
        // Numbers already 8 or more characters long are left as they are. A negative number gets
        // its zeros placed before the minus sign.
        StringBuffer s = new StringBuffer(Integer.toString(field));
        while (s.length() < len) {
            s.insert(0, '0');
        }
        return s.toString();
    }
}
