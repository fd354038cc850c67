package app.ui;

import javax.swing.Action;

/**
 * An operation asked for and not yet run (DeferredRunnable): the action to perform, the object it
 * was asked from (the source of its event) and the modifier keys held when it was asked.
 */
class OperationRequest {

    final Object source;
    final Action operation;
    /**
     * The modifier keys of the request, which OperationRunner passes on as the event's modifiers.
     */
    final int options;

    OperationRequest(Object source, Action operation, int options) {
        this.source = source;
        this.operation = operation;
        this.options = options;
    }
}
