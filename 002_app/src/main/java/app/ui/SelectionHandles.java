package app.ui;

/**
 * The resize handles a pane shows around its one selected shape (DiagramPanelBase
 * .getSelectionHandles); the shape's component paints them while it is selected.
 */
public class SelectionHandles {

    private final Element2 shape;

    /**
     * Package-private, so only classes of this package make handles.
     */
    SelectionHandles(Element2 shape) {
        this.shape = shape;
    }

    /** The component of the shape the handles are around. */
    public Element2 getShape() {
        return shape;
    }

    /** Paints the handles anew at the shape's present bounds. */
    public void refresh() {
        // Swing repaints later, so the handles show the new bounds once the paint runs.
        shape.repaint();
    }
}
