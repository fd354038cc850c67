package app.ui;

import java.awt.Window;

/** Closes a wizard's dialog, where there is one. */
public final class DialogDisposer {

    private DialogDisposer() {
    }

    public static void dispose(Window dialog) {
        // A null window is skipped rather than failing.
        if (dialog != null) {
            dialog.dispose();
        }
    }
}
