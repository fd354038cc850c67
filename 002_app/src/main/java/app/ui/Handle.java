package app.ui;

/**
 * A handle of something a view shows, by which the view reaches it (a model entry's node handle,
 * ModelEntry.getNodeHandle).
 */
public interface Handle {

    /** Moves the handle to the point; a handle that cannot be dragged stays where it is. */
    default void moveTo(double x, double y) {
    }

    /** Where the handle is; a handle with no point of its own (a node handle) is at the origin. */
    default double getX() {
        // By default a handle sits at 0,0 and ignores moves, so setLocation does nothing unless
        // moveTo is overridden.
        return 0;
    }

    default double getY() {
        return 0;
    }

    /** Puts the handle at the point, as moveTo does. */
    default void setLocation(double x, double y) {
        moveTo(x, y);
    }
}
