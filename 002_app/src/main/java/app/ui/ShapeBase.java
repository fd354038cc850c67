package app.ui;

/**
 * A piece of the outline of a shape (its owner), such as a rounded rectangle (RoundRectShape) or
 * a line through points (PolylineShape): each makes the paintable DiagramShape of its geometry
 * with the style given here, and can write what it draws to the debug log.
 */
public abstract class ShapeBase {

    private final ShapeOwner owner;

    /**
     * Until setStyle is called: no fill, a black line and no stroke given. The argument order is
     * fill, line colour, stroke, as ShapeComponent passes them.
     */
    private DrawStyle style = new DrawStyle(null, java.awt.Color.BLACK, null);

    protected ShapeBase(ShapeOwner owner) {
        this.owner = owner;
    }

    public ShapeOwner getOwner() {
        return owner;
    }

    public DrawStyle getStyle() {
        return style;
    }

    public void setStyle(DrawStyle style) {
        this.style = style;
    }

    /** The name of the piece in the log: the kind of its owner, else its own. */
    public String getName() {
        // A piece without an owner is named by its own class, e.g. RoundRectShape.
        return (owner != null ? owner : this).getClass().getSimpleName();
    }
}
