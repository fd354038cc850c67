package app.ui;

/** Says where a tool group of a diagram goes (Diagram2.getToolPlacer): its order among the diagram's groups. */
public class ToolPlacer {

    private final Diagram2 diagram;

    public ToolPlacer(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The group's place: its index among the groups added to the diagram; -1 for one not added. */
    public int placementOf(ToolGroup group) {
        // indexOf gives -1 for a group not in the diagram's list, the same value as an unplaced
        // ToolGroup.
        return diagram.getToolGroups().indexOf(group);
    }
}
