package app.ui;

/**
 * A library a UI element needs: its path, relative to the project's root directory or not.
 */
public class LibraryEntry {

    private final String path;
    private final boolean relative;

    /**
     * Both values are kept as given; the path is not checked or normalized.
     */
    public LibraryEntry(String path, boolean relative) {
        this.path = path;
        this.relative = relative;
    }

    public String getPath() {
        return path;
    }

    public boolean isRelative() {
        return relative;
    }
}
