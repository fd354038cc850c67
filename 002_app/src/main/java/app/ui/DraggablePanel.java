package app.ui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * A panel the user moves inside its parent by dragging it with the left mouse button
 * (DragMoveListener); the drag ends, and the cursor is set back, when the button is let go.
 */
class DraggablePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Whether a drag is going on (DragMoveListener sets it when the drag starts). */
    boolean dragging;

    /** Where the panel was pressed, in the panel. */
    private Point pressed = new Point();

    DraggablePanel() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                // The press point, in panel coordinates, is where moveByDrag measures from; it
                // stays fixed for the whole drag.
                pressed = event.getPoint();
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                // Only a drag that DragMoveListener started gets the default cursor back; a plain
                // click leaves the cursor alone.
                if (dragging) {
                    dragging = false;
                    setCursor(Cursor.getDefaultCursor());
                }
            }
        });
        addMouseMotionListener(new DragMoveListener(this));
    }

    /** Moves the panel by how far the mouse was dragged from where it was pressed. */
    static void moveByDrag(DraggablePanel panel, MouseEvent event) {
        // Event coordinates are relative to the panel, which moves with each step, so the offset
        // from the press point is the step. Pressed at (5,5) and dragged to (8,9), the panel moves
        // by (3,4).
        panel.setLocation(panel.getX() + event.getX() - panel.pressed.x, panel.getY() + event.getY() - panel.pressed.y);
    }
}
