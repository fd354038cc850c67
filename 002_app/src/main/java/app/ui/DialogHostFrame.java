package app.ui;

import javax.swing.JFrame;

/**
 * A frame that may show a dialog whose changes can be saved. Closing the frame's window
 * (MainWindowCloseListener) saves that dialog where it is dirty while it is open, and closes the
 * frame only when no dialog is open. (DialogParent is a dialog itself, not such a
 * frame.)
 */
public abstract class DialogHostFrame extends JFrame {

    /** The dialog the frame shows, or null. */
    SaveableDialog dialog;

    /** Closes the frame. */
    public abstract void close();

    /**
     * Gives package code the frame's dialog; callers must handle null, meaning no dialog is open.
     */
    static SaveableDialog getDialog(DialogHostFrame frame) {
        return frame.dialog;
    }
}
