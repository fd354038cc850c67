package app.ui;

import java.awt.Frame;
import java.awt.Window;

/**
 * Shows a dialog centred on its frame (while modal, until it is closed).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showDialog(Frame frame, Window dialog) {
        // Placed before setVisible, which blocks for a modal dialog. A null frame centres it on
        // the screen.
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }
}
