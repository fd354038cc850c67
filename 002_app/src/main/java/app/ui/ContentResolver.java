package app.ui;

/**
 * Turns a container's content into the content object a view holds: a content object stays as
 * it is, any other value is wrapped in one (Resolved), null stays null.
 */
public class ContentResolver {

    private static final ContentResolver INSTANCE = new ContentResolver();

    public static ContentResolver getInstance() {
        return INSTANCE;
    }

    public ContentObject resolve(Object content) {
        // Null and content objects come back as they are. Any other value gets a new Resolved each
        // call, so resolving one value twice gives two distinct objects.
        if (content == null || content instanceof ContentObject) {
            return (ContentObject) content;
        }
        return new Resolved(content);
    }

    /** A value of a container as a content object. */
    public static final class Resolved implements ContentObject {

        private final Object value;

        Resolved(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
