package app.wizard;

/**
 * Decides whether a wizard may be cancelled; this default lets it be, without asking.
 */
public class CancelAction {
    /**
     * @param step the page shown when the user cancels or closes the wizard
     */
    public boolean confirmCancel(WizardStep step) {
        // Override this to ask the user. Returning false keeps the wizard open.
        return true;
    }
}
