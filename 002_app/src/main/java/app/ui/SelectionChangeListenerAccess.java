package app.ui;

/**
 * Marks the constructor of SelectionChangeListener that SelectablePanel calls; it is never made.
 */
final class SelectionChangeListenerAccess {

    /**
     * Private and never called, so no instance of this class exists.
     */
    private SelectionChangeListenerAccess() {
    }
}
