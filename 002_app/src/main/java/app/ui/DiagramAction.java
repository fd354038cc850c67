package app.ui;

/**
 * A command on one diagram, as the diagram's menu offers it (open, save, print, close):
 * DiagramActions carries it out.
 */
public class DiagramAction {

    /**
     * This is set once, so the command always works on the diagram it was made for.
     */
    private final Diagram2 diagram;

    public DiagramAction(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The diagram the command works on. */
    public Diagram2 getDiagram() {
        return diagram;
    }
}
