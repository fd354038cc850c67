package app.ui;

/**
 * Which menu entries show, by their path ("Menu/File/New Diagram/..."). Nothing in the source
 * hides an entry, so every entry shows.
 */
public class MenuVisibility {

    private static final MenuVisibility INSTANCE = new MenuVisibility();

    private MenuVisibility() {
    }

    /**
     * There is one set of preferences, whatever the flag the caller passes.
     */
    public static MenuVisibility getInstance(boolean flag) {
        return INSTANCE;
    }

    /**
     * Always true, for any path, including null.
     */
    public boolean isVisible(String path) {
        return true;
    }

    /**
     * The same answer as isVisible: an entry that shows may be used.
     */
    public boolean isEnabled(String path) {
        return isVisible(path);
    }
}
