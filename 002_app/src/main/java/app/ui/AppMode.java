package app.ui;

/**
 * The mode the program runs in. It runs as the editor only when it has no project frame of its
 * own (hosted in another program, whose views show its panes).
 */
public class AppMode {

    private static final AppMode INSTANCE = new AppMode();

    public static AppMode getInstance() {
        return INSTANCE;
    }

    public boolean isEditorOnly() {
        // Checked on each call, so it turns false as soon as a main frame is set.
        return AppContext.getInstance().getMainFrame() == null;
    }
}
