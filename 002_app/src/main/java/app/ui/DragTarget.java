package app.ui;

import java.awt.event.MouseEvent;

/**
 * What takes the mouse drags of a splitter (SplitterDragListener) while dragging is enabled on it.
 * The listener reaches it through the static forms.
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
}
