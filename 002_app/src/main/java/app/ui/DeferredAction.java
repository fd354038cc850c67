package app.ui;

/**
 * The activation a ConditionalActionListener leaves to the TaskRunner: when it runs, the diagram
 * editor of the listener's host is brought forward by its manager (Workspace.activate).
 */
class DeferredAction implements Runnable {

    private final ConditionalActionListener listener;

    DeferredAction(ConditionalActionListener listener) {
        this.listener = listener;
    }

    public void run() {
        // The editor is looked up only when the task runs and may be gone by then; with none,
        // nothing is brought forward.
        DiagramEditor editor = ActionHost.providerOf(ConditionalActionListener.targetOf(listener));
        if (editor != null) {
            editor.getManager().activate(editor);
        }
    }
}
