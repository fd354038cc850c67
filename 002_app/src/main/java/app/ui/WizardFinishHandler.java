package app.ui;

/**
 * What follows a diagram's wizard once it is closed (WizardSupport): a wizard that was finished
 * has laid its form out (FormWizardListener, as one undo step); the main window's commands are
 * brought up to date with the change.
 */
class WizardFinishHandler {

    /** True where the wizard was finished rather than cancelled. */
    boolean finished(FormWizardDialog dialog) {
        // Any result but CANCELLED counts as finished.
        boolean done = dialog.getResult() != FormWizardDialog.CANCELLED;
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Without a main frame the result is still returned; only the update is left out.
        if (done && frame != null) {
            frame.updateActions();
        }
        return done;
    }
}
