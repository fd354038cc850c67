package app.ui;

/**
 * One revision of a document's history: when it was made (milliseconds since 1970), its version
 * and its author.
 */
public class RevisionEntry {

    /**
     * RevisionEntryComparator sorts on this value alone, so version and author never affect the
     * order.
     */
    private final long date;
    private final String version;
    private final String author;

    public RevisionEntry(long date, String version, String author) {
        this.date = date;
        this.version = version;
        this.author = author;
    }

    public long getDate() {
        return date;
    }

    public String getVersion() {
        return version;
    }

    public String getAuthor() {
        return author;
    }
}
