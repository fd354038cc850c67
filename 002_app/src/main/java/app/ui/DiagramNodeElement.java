package app.ui;

/**
 * The component of a node shape that its kind's outline paints (an expansion node: NodeShape).
 */
public class DiagramNodeElement extends ShapeView {

    private static final long serialVersionUID = 1L;

    public DiagramNodeElement(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
        setShapeUI(style.getShapeRenderer());
    }
}
