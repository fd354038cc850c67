package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Tools of a diagram shown together in its palette, one of them the active one; placed at the
 * place the diagram's ToolPlacer gives it (its order among the diagram's groups).
 */
public class ToolGroup {

    private final Diagram2 diagram;
    private final List<DiagramTool> tools;
    private DiagramTool activeTool;
    private String description;
    /**
     * -1 means not placed, the same value ToolPlacer gives for a group the diagram does not hold.
     */
    private int placement = -1;

    public ToolGroup(Diagram2 diagram, DiagramTool[] tools, DiagramTool activeTool) {
        this.diagram = diagram;
        // Cloned and wrapped, so neither the caller's array nor users of getTools can change the
        // list. A null array throws NullPointerException.
        this.tools = Collections.unmodifiableList(Arrays.asList(tools.clone()));
        // The active tool is not checked against the tools; it may be null.
        this.activeTool = activeTool;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The group's tools, in the order shown. */
    public List<DiagramTool> getTools() {
        return tools;
    }

    public DiagramTool getActiveTool() {
        return activeTool;
    }

    public void setActiveTool(DiagramTool tool) {
        activeTool = tool;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The group's place among the diagram's groups; -1 before it is placed. */
    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }
}
