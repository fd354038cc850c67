package app.wizard;

/**
 * Asks the cancel action before a wizard is cancelled or closed.
 */
public class CloseGuard {
    private static CancelAction cancelAction = new CancelAction();

    public static void setCancelAction(CancelAction action) {
        // The action is static, so it applies to every wizard from then on.
        cancelAction = action;
    }

    public static boolean confirmClose(WizardStep step) {
        return cancelAction.confirmCancel(step);
    }
}
