package app.ui;

/**
 * That a diagram was opened, closed or updated in the window that shows it (StateListenerBase).
 */
public class DiagramEvent {

    private final Diagram2 diagram;

    public DiagramEvent(Diagram2 diagram) {
        // The diagram is kept as given, and null is not refused.
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }
}
