package app.ui;

/**
 * The list of an element's comments.
 */
public class CommentList extends ElementCollection {

    public CommentList() {
    }

    public CommentList(ElementCollection other) {
        super(other);
    }

    /** The comments (CommentItem) of the list, in order; none: an empty array. */
    public CommentItem[] getItems() {
        java.util.List<CommentItem> items = new java.util.ArrayList<CommentItem>();
        for (int i = 0; i < size(); i++) {
            // Elements of other kinds are skipped, so an index into the array need not match a
            // position in the list.
            if (get(i) instanceof CommentItem) {
                items.add((CommentItem) get(i));
            }
        }
        // The array is sized exactly to the items found.
        return items.toArray(new CommentItem[items.size()]);
    }

    /** The comment with the id, or null. */
    public CommentItem findById(String id) {
        ModelElement2 found = super.findById(id);
        // An element found under the id that is not a CommentItem reads as null, the same as one
        // not found.
        return found instanceof CommentItem ? (CommentItem) found : null;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The comments of the list that are entries (CommentEntry), in order; none: an empty array. */
    public CommentEntry[] getEntries() {
        java.util.List<CommentEntry> entries = new java.util.ArrayList<CommentEntry>();
        for (int i = 0; i < size(); i++) {
            // CommentItem extends CommentEntry, so this array holds every item that getItems
            // returns, plus any plain entries.
            if (get(i) instanceof CommentEntry) {
                entries.add((CommentEntry) get(i));
            }
        }
        return entries.toArray(new CommentEntry[entries.size()]);
    }
}
