package app.ui;

/**
 * The task of a diagram menu's DialogOpenAction: opens the options dialog of the menu's diagram
 * (DiagramOptionsPanel), over the component the menu was shown on.
 */
class OpenDialogTask implements Runnable {

    private final DialogOpenAction action;

    OpenDialogTask(DialogOpenAction action) {
        this.action = action;
    }

    public void run() {
        // The action's view is read when the task runs, not when it is made.
        DiagramOptionsPanel.show(action.dView.getInvoker(), action.dView.diagram);
    }
}
