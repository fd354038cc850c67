package app.ui;

/**
 * A handle of something a view shows, by which the view reaches it (a model entry's node handle,
 * ModelEntry.getNodeHandle).
 */
public interface Handle {

    /** Moves the handle to the point; a handle that cannot be dragged stays where it is. */
    default void moveTo(double x, double y) {
    }
}
