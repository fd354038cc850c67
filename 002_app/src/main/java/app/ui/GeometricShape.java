package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A shape drawn from a model of its outline (HexagonShape): its type, its place and size in model
 * units, the scale it is painted at, its margins and label; shapeModel is the outline's model,
 * shapeRenderer fills the outline and borderRenderer draws it. A copy (cloneShape) is a new shape
 * of the same kind (copyShape) given the same geometry.
 */
public abstract class GeometricShape implements CloneableShape {

    /** The model of the outline (a PathModel for a shape drawn from segments). */
    protected Object shapeModel;
    protected ShapeRenderer shapeRenderer = new ShapeRenderer();
    protected BorderRenderer borderRenderer = new BorderRenderer();

    private int typeId;
    private String typeName;
    private double x;
    private double y;
    private double z;
    private double width;
    private double height;
    private double scale = 1;
    private final Margins margins = new Margins(2, 2, 2, 2);
    private String label;

    public int getTypeId() {
        return typeId;
    }

    protected void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    protected void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    /** Moves the shape so that its centre is at x, y; z is its place in the z order. */
    public void setCenter(double x, double y, double z) {
        // x and y hold the top left corner, so set the size first. A 40 by 20 shape centred at
        // 100, 50 has its corner at 80, 40.
        this.x = x - width / 2;
        this.y = y - height / 2;
        this.z = z;
    }

    /**
     * Places the shape at the top left point with the size; the base keeps neither the transform
     * points (scaledMx, mx) nor the symmetrical flag, which shapes that mirror their outline use.
     */
    public void setGeometry(Vertex topLeftPoint, Vertex scaledMx, Vertex mx, double width, double height,
            boolean symmetrical) {
        // Width and height are taken as given, in model units; the scale is not applied here.
        this.x = topLeftPoint.getX();
        this.y = topLeftPoint.getY();
        setSize(width, height);
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /** The scale the shape is painted at. */
    public double getZoom() {
        return scale;
    }

    /** A copy of the margins, which the painting may scale without changing the shape's. */
    public Margins getMargins() {
        return new Margins(margins.getTop(), margins.getLeft(), margins.getBottom(), margins.getRight());
    }

    public void setMargins(double top, double left, double bottom, double right) {
        margins.set(top, left, bottom, right);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Shapes cannot be resized unless a subclass overrides this.
     */
    public boolean isResizable() {
        return false;
    }

    /** Paints the shape at its scale; forceNoFill draws the outline only (a drag's ghost). */
    public void paint(Graphics g, boolean forceNoFill) {
        paintShape(g, forceNoFill, 0);
    }

    protected abstract void paintShape(Graphics g, boolean forceNoFill, int style);

    /** A new shape of the same kind. */
    protected abstract CloneableShape copyShape() throws CloneNotSupportedException;

    public CloneableShape cloneShape() throws CloneNotSupportedException {
        GeometricShape copy = (GeometricShape) copyShape();
        // Size must come before the centre, because setCenter subtracts half the copy's current
        // width and height. Without it, a copy of zero size would land off by half this shape's
        // size.
        copy.setSize(width, height);
        // The centre is rebuilt from this shape's top left corner, so the copy lands exactly where
        // this shape is.
        copy.setCenter(x + width / 2, y + height / 2, z);
        copy.setScale(scale);
        copy.setMargins(margins.getTop(), margins.getLeft(), margins.getBottom(), margins.getRight());
        copy.setLabel(label);
        return copy;
    }

    /** Draws the label centred in the shape, at its scale. */
    protected void drawLabel(Graphics g) {
        if (label == null || label.length() == 0) {
            return;
        }
        FontMetrics metrics = g.getFontMetrics();
        // Coordinates are scaled and relative to the origin of g. Width 100 at scale 1.5 with a 30
        // pixel label gives x = 75 - 15 = 60.
        int textX = (int) Math.round(width * scale / 2) - metrics.stringWidth(label) / 2;
        // Placing the baseline half the ascent below the middle puts the text's visual centre near
        // the shape's centre.
        int textY = (int) Math.round(height * scale / 2) + metrics.getAscent() / 2;
        // The caller's colour is restored afterwards, so later painting is not affected.
        Color old = g.getColor();
        // Labels take the border's line colour, or black when it has none.
        g.setColor(borderRenderer.getLine() != null ? borderRenderer.getLine() : Color.BLACK);
        g.drawString(label, textX, textY);
        g.setColor(old);
    }

    /** Draws what the kind of shape adds over its outline and label; the base adds nothing. */
    protected void drawDecorations(Graphics g) {
    }
}
