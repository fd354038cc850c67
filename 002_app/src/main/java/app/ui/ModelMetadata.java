package app.ui;

/**
 * Who creates model elements and when: the author is the user running the program, times are
 * milliseconds since 1970 in text form, as the pmCreateDateTime and pmLastModified properties hold
 * them. An interface, so that constant interfaces can take it in (UseCaseConstants); its one
 * instance is INSTANCE.
 */
public interface ModelMetadata {

    /**
     * Every method is a default, so this empty anonymous class serves as the one instance behind
     * all the accessors below.
     */
    ModelMetadata INSTANCE = new ModelMetadata() {
    };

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

    default String getAuthor() {
        // Read from the JVM's user.name property on each call, not cached.
        return System.getProperty("user.name");
    }

    default String getUserName() {
        return getAuthor();
    }

    default String getCreateDateTime() {
        // Read anew on each call, so two calls can differ; a caller that needs the creation and
        // modification times equal must read once and use the value twice.
        return String.valueOf(System.currentTimeMillis());
    }

    default String getCurrentDateTime() {
        return getCreateDateTime();
    }

    default String getTimestamp() {
        return getCreateDateTime();
    }

    /** The author a new element is given. */
    default String getDefaultAuthor() {
        return getAuthor();
    }

    default String defaultAuthor() {
        return getDefaultAuthor();
    }

    /** The creation time a new element is given: now. */
    default String getDefaultDateTime() {
        return getCreateDateTime();
    }

    default String getDefaultCreateDateTime() {
        return getDefaultDateTime();
    }

    default String defaultCreateDateTime() {
        return getDefaultDateTime();
    }
}
