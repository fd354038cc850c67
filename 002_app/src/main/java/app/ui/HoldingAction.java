package app.ui;

/** What a HoldingKeyListener runs when the Enter key is pressed in its component. */
interface HoldingAction {

    /**
     * Runs after the Enter key event has been consumed.
     */
    void triggered();
}
