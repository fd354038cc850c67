package app.ui;

import javax.swing.JComponent;

/**
 * A component laid over a shape of a diagram (an overlay), anchored at one of its sides and on a
 * layer; update lays it out again over the shape as it is now. Not selectable unless a subclass
 * says so.
 */
public class ShapeOverlay extends JComponent {

    private final OverlaidShape shape;

    private final Presentation presentation;

    /**
     * Anchor and layer start at 0 and are kept as given; this class itself lays out without them.
     */
    private int anchor;

    private int layer;

    public ShapeOverlay(OverlaidShape shape, Presentation presentation) {
        this.shape = shape;
        this.presentation = presentation;
    }

    public OverlaidShape getShape() {
        return shape;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    /**
     * A subclass overrides this to make its overlay selectable.
     */
    public boolean isSelectable() {
        return false;
    }

    /** Lays the overlay out again over its shape. */
    public void update() {
        updateBounds(shape);
    }

    /** Takes the shape's size; subclasses place the overlay on a part of it. */
    protected void updateBounds(OverlaidShape target) {
        // Placed at 0,0 of the parent with the shape's full size.
        setBounds(0, 0, target.getWidth(), target.getHeight());
    }
}
