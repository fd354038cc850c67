package app.ui;

/** The group of the message tools of a sequence diagram (InteractionActorNode). */
public class InteractionGroup extends ToolGroup {

    public InteractionGroup(Diagram2 diagram, DiagramTool[] tools, DiagramTool activeTool) {
        // Only the type differs from ToolGroup; construction is passed straight through.
        super(diagram, tools, activeTool);
    }
}
