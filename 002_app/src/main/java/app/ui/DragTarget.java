package app.ui;

import java.awt.event.MouseEvent;

/**
 * What takes the mouse drags of a splitter (SplitterDragListener) while dragging is enabled on it.
 * The listener reaches it through the static forms. A diagram canvas with a linking tool
 * (ToolMouseAdapter) is a LinkingTarget, which tells more: whether it is linking, its canvas, its
 * selected node and its diagram view; a plain drag target has neither node nor view.
 */
public interface DragTarget {

    boolean isDragEnabled();

    void handleMouse(MouseEvent event);

    static boolean isDragEnabled(DragTarget target) {
        return target.isDragEnabled();
    }

    static void handleMouse(DragTarget target, MouseEvent event) {
        target.handleMouse(event);
    }

    /** The node selected on the target; a plain drag target has none. */
    default ShapeView getSelectedNode() {
        return null;
    }

    /** The view of the diagram the target shows; a plain drag target has none. */
    default DiagramView getDiagramView() {
        return null;
    }

    /** Whether the linking target is linking; a plain drag target never is. */
    static boolean isLinking(DragTarget target) {
        // The instanceof test makes a plain drag target answer false rather than fail.
        return target instanceof LinkingTarget && ((LinkingTarget) target).isLinking();
    }

    /**
     * This and the static forms below cast without a check, so they throw ClassCastException on a
     * plain drag target. Call them only on a LinkingTarget.
     */
    static void setLinking(DragTarget target, boolean linking) {
        ((LinkingTarget) target).setLinking(linking);
    }

    static void setLinkCursorEnabled(DragTarget target, boolean enabled) {
        ((LinkingTarget) target).setLinkCursorEnabled(enabled);
    }

    static javax.swing.JComponent getCanvas(DragTarget target) {
        return ((LinkingTarget) target).getCanvas();
    }

    static java.beans.PropertyChangeSupport getChangeSupport(DragTarget target) {
        return ((LinkingTarget) target).getChangeSupport();
    }
}
