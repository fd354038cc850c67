package app.ui;

/**
 * The edit part of a mind map connector being drawn by its tool on a diagram
 * (MindConnectorTool.createEditPart); it stands for no connector until the connector is made.
 */
public class MindConnectorEditPart extends EditPart {

    private final Diagram2 diagram;
    private final MindConnectorTool tool;

    public MindConnectorEditPart(Diagram2 diagram, MindConnectorTool tool) {
        // Null, because no connector exists yet while the tool draws; the diagram and tool are
        // kept here instead.
        super(null);
        this.diagram = diagram;
        this.tool = tool;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public MindConnectorTool getTool() {
        return tool;
    }
}
