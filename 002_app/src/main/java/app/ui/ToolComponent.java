package app.ui;

/** The component of a tool on a diagram: what a tool panel holds. */
public class ToolComponent extends BaseComponent {

    /**
     * Hands the diagram and style to BaseComponent and adds no state of its own.
     */
    public ToolComponent(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }
}
