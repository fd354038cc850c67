package app.ui;

/**
 * The undo steps of a flow-of-events editor (DescriptionPane), pushed into the program's undo
 * history (ChangeRecorder). While it is suspended, pushed steps are dropped, so that a change made
 * of several smaller ones is pushed once, as one step, after the stack is restored.
 */
class UndoStack {

    private boolean suspended;

    /** Holds pushing off; the answer is what restore takes to put the stack back as it was. */
    Object suspend() {
        // The previous state is returned, so nested pairs unwind: an inner restore leaves the
        // stack suspended if an outer suspend holds.
        Boolean saved = Boolean.valueOf(suspended);
        suspended = true;
        return saved;
    }

    void restore(Object saved) {
        // Anything but Boolean.TRUE, null included, lifts the suspension.
        suspended = Boolean.TRUE.equals(saved);
    }

    void push(UndoAction action) {
        if (!suspended) {
            // Dropped while suspended, not queued for later.
            ChangeRecorder.current().record(action);
        }
    }
}
