package app.ui;

/**
 * A shape's component that is the host of a diagram's select tool and has a caption shape moving
 * with it (MoveSelectTool). Not ShapeElement, whose caption is its text.
 */
public class CaptionHostComponent extends BaseComponent implements DiagramHost {

    /**
     * Null means the component has no caption shape.
     */
    private DiagramElement caption;

    public CaptionHostComponent(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** The caption shape; null for none. */
    public DiagramElement getCaption() {
        return caption;
    }

    public void setCaption(DiagramElement caption) {
        this.caption = caption;
    }

    /** Lays the component out again after a change. */
    public void updateActions() {
        // Both calls only queue work with Swing: a new layout, then a repaint.
        revalidate();
        repaint();
    }
}
