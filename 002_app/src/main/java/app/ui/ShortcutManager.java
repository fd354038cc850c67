package app.ui;

/**
 * The shortcuts of the running program: those of its main window's menu bar (ShortcutBar); none
 * while no main window is up.
 */
public class ShortcutManager {

    private final ProjectFrame frame;

    ShortcutManager(ProjectFrame frame) {
        this.frame = frame;
    }

    /** The manager of the main window; null while there is none. */
    public static ShortcutManager getInstance() {
        ProjectFrame frame = ProjectFrame.getInstance();
        return frame == null ? null : new ShortcutManager(frame);
    }

    /** The shortcuts of the window's menu bar; null where it has none. */
    public ShortcutBar getShortcutBar() {
        return frame.getJMenuBar() == null ? null : new ShortcutBar(frame.getJMenuBar());
    }
}
