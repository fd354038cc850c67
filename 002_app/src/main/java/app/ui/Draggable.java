package app.ui;

/** A component of a diagram that the user can drag (DraggableComponent): whether a drag, a move or a resize may start. */
public interface Draggable {

    /**
     * The three answers are asked apart from each other, so a component may allow a move but not a
     * resize.
     */
    boolean isDragAllowed();

    boolean isMoveAllowed();

    boolean isResizeAllowed();
}
