package app.ui;

/** Prepares a dialog (its size and place) on the event dispatch thread (DatabaseConfigHelper). */
public class DialogPrepareTask implements Runnable {

    private final DialogParent dialog;

    public DialogPrepareTask(DialogParent dialog) {
        this.dialog = dialog;
    }

    public void run() {
        // Sizes and places the dialog, so that is done before it is shown.
        dialog.prepare();
    }
}
