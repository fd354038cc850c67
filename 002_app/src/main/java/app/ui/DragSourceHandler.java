package app.ui;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Follows a drag that a DragGestureHandler started; once it ends the view's drop target has taken
 * what was dropped, so the view only shows itself again.
 */
class DragSourceHandler extends DragSourceAdapter {

    final DragGestureHandler gesture;

    DragSourceHandler(DragGestureHandler gesture) {
        this.gesture = gesture;
    }

    public void dragDropEnd(DragSourceDropEvent e) {
        // Only a provider that is an AWT component can be repainted; any other provider is left as
        // it is.
        if (gesture.provider instanceof java.awt.Component) {
            ((java.awt.Component) gesture.provider).repaint();
        }
    }
}
