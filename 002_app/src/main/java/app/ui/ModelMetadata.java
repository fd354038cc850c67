package app.ui;

/**
 * Who creates model elements and when: the author is the user running the program, times are
 * milliseconds since 1970 in text form, as the pmCreateDateTime and pmLastModified properties hold
 * them.
 */
public final class ModelMetadata {

    private static final ModelMetadata INSTANCE = new ModelMetadata();

    private ModelMetadata() {
    }

    public static ModelMetadata getInstance() {
        return INSTANCE;
    }

    public static ModelMetadata instance() {
        return INSTANCE;
    }

    public static ModelMetadata getDefault() {
        return INSTANCE;
    }

    public static ModelMetadata getMetadata() {
        return INSTANCE;
    }

    public String getAuthor() {
        return System.getProperty("user.name");
    }

    public String getUserName() {
        return getAuthor();
    }

    public String getCreateDateTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String getCurrentDateTime() {
        return getCreateDateTime();
    }

    public String getTimestamp() {
        return getCreateDateTime();
    }

    /** The author a new element is given. */
    public String getDefaultAuthor() {
        return getAuthor();
    }

    public String defaultAuthor() {
        return getDefaultAuthor();
    }

    /** The creation time a new element is given: now. */
    public String getDefaultDateTime() {
        return getCreateDateTime();
    }

    public String getDefaultCreateDateTime() {
        return getDefaultDateTime();
    }

    public String defaultCreateDateTime() {
        return getDefaultDateTime();
    }
}
