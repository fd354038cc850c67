package app.ui;

/**
 * The edit part of a lifeline link being drawn by its tool on a diagram (LifelineLinkTool
 * .createEditPart); it stands for no connector until the link is made.
 */
public class LifelineLinkEditPart extends EditPart {

    private final Diagram2 diagram;
    private final LifelineLinkTool tool;

    /**
     * The diagram and the tool it was made for are fixed for its whole life.
     */
    public LifelineLinkEditPart(Diagram2 diagram, LifelineLinkTool tool) {
        // Null: no connector exists yet while the link is being drawn.
        super(null);
        this.diagram = diagram;
        this.tool = tool;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public LifelineLinkTool getTool() {
        return tool;
    }
}
