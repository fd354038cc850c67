package app.ui;

/**
 * The diagram of a Zachman cell as its grid shows it (ZachmanGrid.getDiagram): the diagram is
 * selected in the workspace, and values the cell's views remember are kept with it.
 */
public class CellDiagram {

    private final Diagram2 diagram;

    public CellDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public String getDiagramId() {
        return diagram.getId();
    }

    /** Keeps a value under the key with the diagram (Diagram2.putProperty). */
    public void putProperty(String key, Object value) {
        // Stored on the diagram itself, so every CellDiagram over that diagram sees it.
        diagram.putProperty(key, value);
    }

    /** The modeler's work area the diagram is shown in. */
    public Workspace getWorkspace() {
        // Always the application-wide workspace, whichever diagram this is.
        return AppContext.getInstance().getWorkspace();
    }
}
