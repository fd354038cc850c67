package app.ui;

/**
 * A dialog whose changes can be saved: a DialogHostFrame's open dialog, which the frame's closing
 * saves where it is dirty (MainWindowCloseListener).
 */
public interface SaveableDialog {

    /**
     * The host frame's closing calls save only while this answers true.
     */
    boolean isDirty();

    void save();
}
