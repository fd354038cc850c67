package app.ui;

/**
 * Who made a model element and when, as its record holds it (ModelElementData): its author and its
 * creation time (milliseconds since 1970 in text form, ModelMetadata); a new record has the
 * running user and now.
 */
public class MetaData implements Cloneable {

    /**
     * Every new record reads the running author and the current time here, a clone included,
     * before clone overwrites them.
     */
    private String author = ModelMetadata.getInstance().getAuthor();
    private String createDateTime = ModelMetadata.getInstance().getCreateDateTime();

    /** The key its record is stored under (MetaDataCodec). */
    public String getKey() {
        return "MetaData";
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public Object clone() {
        // Copies through a new instance rather than super.clone, so the ModelMetadata defaults are
        // read first and then replaced by this record's values.
        MetaData copy = new MetaData();
        copy.author = author;
        copy.createDateTime = createDateTime;
        return copy;
    }
}
