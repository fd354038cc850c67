package app.ui;

/**
 * Writes the comments of an element record into a store under its key ("Count", then "Comment0",
 * "Comment1" ...), and reads them back.
 */
public class CommentsCodec {

    private static final String COUNT_KEY = "Count";
    private static final String COMMENT_KEY = "Comment";

    private final Comments comments;

    public CommentsCodec(Comments comments) {
        this.comments = comments;
    }

    public void write(PropertyStore store, StoreContext context) {
        PropertyStore child = store.createChild(comments.getKey());
        // The count goes first, then one key for each text; for two texts: Count=2, Comment0,
        // Comment1.
        child.setProperty(COUNT_KEY, String.valueOf(comments.getTexts().size()));
        for (int i = 0; i < comments.getTexts().size(); i++) {
            child.setProperty(COMMENT_KEY + i, comments.getTexts().get(i));
        }
    }

    /** Reads the comments from the record's store; a missing store or count reads none. */
    public void read(PropertyStore child, StoreContext context) {
        if (child == null) {
            return;
        }
        int count;
        try {
            // A missing count gives a null text, which Integer.parseInt rejects with
            // NumberFormatException, so a missing or non-numeric count reads as zero.
            count = Integer.parseInt(child.getString(COUNT_KEY));
        } catch (NumberFormatException e) {
            count = 0;
        }
        // A negative count reads no texts. Texts are appended to those already held; nothing is
        // cleared first.
        for (int i = 0; i < count; i++) {
            String text = child.getString(COMMENT_KEY + i);
            // A missing entry is skipped, so later texts move down; Count=3 with Comment1 missing
            // reads two texts.
            if (text != null) {
                comments.add(text);
            }
        }
    }
}
