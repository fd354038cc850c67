package app.ui;

/**
 * Keeps whether a reset has been asked for and not done yet (DeferredResetTask clears it later).
 */
public class ResetController {

    private boolean resetPending;

    /**
     * Static accessors over the instance field; a null controller throws NullPointerException.
     */
    static boolean isResetPending(ResetController controller) {
        return controller.resetPending;
    }

    static void setResetPending(ResetController controller, boolean pending) {
        controller.resetPending = pending;
    }
}
