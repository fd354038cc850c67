package app.ui;

/** A point of a graphic, in model coordinates. */
public interface Coordinate {

    /**
     * Read together with getY; both values are in the same model coordinate space.
     */
    double getX();

    double getY();
}
