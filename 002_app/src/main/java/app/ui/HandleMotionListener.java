package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Tells the handle's DragListener how far a WindowDragHandle pressed is dragged. */
class HandleMotionListener extends MouseMotionAdapter {

    private final WindowDragHandle handle;

    HandleMotionListener(WindowDragHandle handle) {
        this.handle = handle;
    }

    public void mouseDragged(MouseEvent e) {
        // With no left-button press recorded, or no listener set, the drag is ignored.
        if (handle.dragStart != null && handle.dragListener != null) {
            // Offsets are measured from the press point, not from the previous event, so they add
            // up over the whole drag.
            handle.dragListener.dragged(e.getX() - handle.dragStart.x, e.getY() - handle.dragStart.y);
        }
    }
}
