package app.ui;

/**
 * A shape laid out by an OrientedLayoutPolicy: it is told its orientation, 0 for horizontal and 1
 * for vertical.
 */
public interface LayoutTarget {

    /**
     * 0 for horizontal, 1 for vertical.
     */
    void setOrientation(int orientation);
}
