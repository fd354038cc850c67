package app.ui;

/**
 * The business process diagram a process archive is drawn from, in the diagrams of its project.
 */
public class ProcessView {

    private final Diagram2 diagram;

    public ProcessView(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /**
     * Makes a new DiagramSet over the diagram's project on each call.
     */
    public DiagramSet getDiagramSet() {
        return new DiagramSet(diagram.getProject());
    }
}
