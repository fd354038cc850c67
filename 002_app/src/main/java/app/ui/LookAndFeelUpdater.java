package app.ui;

import javax.swing.UnsupportedLookAndFeelException;

// Reapplies the look and feel and logs when it is not supported.
class LookAndFeelUpdater implements Runnable {
    private final DiagramView owner;

    LookAndFeelUpdater(DiagramView owner) {
        this.owner = owner;
    }

    /**
     * Runs as a task. An unsupported look and feel is logged and does not propagate to the caller.
     */
    public void run() {
        try {
            LookAndFeelSupport.applyLookAndFeel();
        } catch (UnsupportedLookAndFeelException e) {
            AppLog.message("Cannot change the look and feel");
            AppLog.exception(e);
        }
    }
}
