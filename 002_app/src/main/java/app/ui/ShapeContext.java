package app.ui;

import java.awt.Graphics2D;

/**
 * A shape in the context it is drawn in: the graphics of the component that shows it, and that
 * component.
 */
public class ShapeContext extends DrawContext {

    /**
     * Final: a context stays with the one shape it was made for.
     */
    private final Element2 shape;

    public ShapeContext(Graphics2D graphics, Element2 shape) {
        super(graphics);
        this.shape = shape;
    }

    /** The component of the shape drawn. */
    public Element2 getShape() {
        return shape;
    }
}
