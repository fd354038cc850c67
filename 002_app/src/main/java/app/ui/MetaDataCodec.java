package app.ui;

/**
 * Writes the author and creation time of an element record into a store under its key ("Author",
 * "CreateDateTime"), and reads them back.
 */
public class MetaDataCodec {

    private static final String AUTHOR_KEY = "Author";
    private static final String CREATE_KEY = "CreateDateTime";

    private final MetaData metaData;

    public MetaDataCodec(MetaData metaData) {
        this.metaData = metaData;
    }

    public void write(PropertyStore store, StoreContext context) {
        // The child is created even when both values are null, so an empty record is still written
        // under the key.
        PropertyStore child = store.createChild(metaData.getKey());
        // A null value is not written, and read then leaves the record's own value in place.
        if (metaData.getAuthor() != null) {
            child.setProperty(AUTHOR_KEY, metaData.getAuthor());
        }
        if (metaData.getCreateDateTime() != null) {
            child.setProperty(CREATE_KEY, metaData.getCreateDateTime());
        }
    }

    /** Reads what the record's store holds; what it lacks keeps the record's value. */
    public void read(PropertyStore child, StoreContext context) {
        // With no stored child, the record keeps its values, which for a new record are the
        // running user and now.
        if (child == null) {
            return;
        }
        String author = child.getString(AUTHOR_KEY);
        if (author != null) {
            metaData.setAuthor(author);
        }
        String created = child.getString(CREATE_KEY);
        if (created != null) {
            metaData.setCreateDateTime(created);
        }
    }
}
