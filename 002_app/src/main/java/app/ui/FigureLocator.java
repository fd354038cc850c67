package app.ui;

/** The point a graphic element is placed by and transformed about (its pivot), in model coordinates. */
public class FigureLocator {

    private double x;
    private double y;

    public FigureLocator(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * Moves the pivot; both coordinates are set together.
     */
    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
