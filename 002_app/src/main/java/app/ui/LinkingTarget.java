package app.ui;

import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;

/**
 * A diagram canvas with a linking tool, as its ToolMouseAdapter drives it: a press starts linking
 * (a left press while linking stops it), Ctrl shows the link cursor on the canvas, and a release
 * while linking edits the selected node's element (or the diagram's); listeners of the change
 * support hear "mouseEntered" and "mouseExited".
 */
public interface LinkingTarget extends DragTarget {

    boolean isLinking();

    void setLinking(boolean linking);

    /** Whether the link cursor is shown (Ctrl held over the canvas). */
    void setLinkCursorEnabled(boolean enabled);

    /**
     * The component on which the link cursor is shown.
     */
    JComponent getCanvas();

    PropertyChangeSupport getChangeSupport();
}
