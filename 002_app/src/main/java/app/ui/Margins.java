package app.ui;

/** The space kept free inside a shape's outline, on each side. */
public class Margins {

    private double top;
    private double left;
    private double bottom;
    private double right;

    /**
     * All four sides and the spacing start at 0.
     */
    public Margins() {
    }

    /**
     * The order is top, left, bottom, right, not top, right, bottom, left.
     */
    public Margins(double top, double left, double bottom, double right) {
        set(top, left, bottom, right);
    }

    public void set(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }

    /** The top left corner of the space inside the margins (BoundingBoxController tiles an image fill from it). */
    public Transform getOrigin() {
        return new Transform(left, top);
    }

    private double spacing;

    /** The space kept between the shapes inside. */
    public double getSpacing() {
        return spacing;
    }

    /**
     * set leaves the spacing as it was; only this method sets all five values.
     */
    public void setMargins(double top, double left, double bottom, double right, double spacing) {
        set(top, left, bottom, right);
        this.spacing = spacing;
    }
}
