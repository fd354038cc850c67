package app.ui;

/**
 * Shows a diagram again (its views), on the Swing thread, once a lock changed.
 */
class DiagramUpdateTask implements Runnable {

    private final EventDispatchDispatcher dispatcher;
    private final Diagram2 diagram;

    DiagramUpdateTask(EventDispatchDispatcher dispatcher, Diagram2 diagram) {
        this.dispatcher = dispatcher;
        this.diagram = diagram;
    }

    public void run() {
        // Redraws the views only; nothing in the diagram changes.
        diagram.refreshView();
    }
}
