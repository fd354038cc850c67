package app.ui;

/** Where WorkspaceLayoutSaver keeps the layout of the program's windows: a WindowInfoStore of its own in the user's options. */
public class LayoutStorage {

    private static final LayoutStorage INSTANCE = new LayoutStorage();

    private WindowInfoStore store;

    public static LayoutStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that callers on different threads get the same store, made once on first
     * use.
     */
    public synchronized WindowInfoStore getStore() {
        if (store == null) {
            store = new WindowInfoStore("windowLayout");
        }
        return store;
    }
}
