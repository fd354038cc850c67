package app.ui;

/**
 * The edit part of a data flow being drawn by its tool on a diagram (DataFlowTool.createDiagram):
 * the tool that made it, the diagram, and the tool whose element type the flow takes. The flow's
 * element does not exist yet when the part is made.
 */
public class DataFlowEditPart extends EditPart {

    private final ElementTool creator;
    private final Diagram2 diagram;
    /**
     * Kept apart from creator: the flow takes this tool's element type, not necessarily that of
     * the tool drawing it.
     */
    private final ElementTool type;

    public DataFlowEditPart(ElementTool creator, Diagram2 diagram, ElementTool type) {
        super(null);
        this.creator = creator;
        this.diagram = diagram;
        this.type = type;
    }
}
