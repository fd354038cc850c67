/*
 * Forwards mouse drags to the owning drag target's mouse handling, only while that target reports
 * dragging enabled.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class SplitterDragListener extends MouseMotionAdapter {
    
    private final DragTarget owner;

    SplitterDragListener(DragTarget owner) {
        this.owner = owner;
    }

    public void mouseDragged(MouseEvent e) {
		if (DragTarget.isDragEnabled(owner)) {
			DragTarget.handleMouse(owner, e);
		}
	}
}
