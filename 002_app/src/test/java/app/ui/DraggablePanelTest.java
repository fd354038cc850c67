package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * A panel dragged with the left button moves by the drag, with the move cursor while the drag
 * lasts; a right-button drag does not move it.
 */
class DraggablePanelTest {

    @Test
    void aLeftDragMovesThePanel() {
        DraggablePanel panel = new DraggablePanel();
        panel.setBounds(10, 20, 100, 50);

        // The press at (5,5) and the drag to (15,8) move the panel by (10,3), from 10,20 to 20,23.
        panel.dispatchEvent(mouse(panel, MouseEvent.MOUSE_PRESSED, 5, 5, InputEvent.BUTTON1_DOWN_MASK));
        panel.dispatchEvent(mouse(panel, MouseEvent.MOUSE_DRAGGED, 15, 8, InputEvent.BUTTON1_DOWN_MASK));
        assertTrue(panel.dragging);
        assertEquals(Cursor.MOVE_CURSOR, panel.getCursor().getType());
        assertEquals(new Point(20, 23), panel.getLocation());

        // The release ends the drag and puts back the default cursor.
        panel.dispatchEvent(mouse(panel, MouseEvent.MOUSE_RELEASED, 15, 8, 0));
        assertFalse(panel.dragging);
        assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());

        // A right-button press and drag leave the location as it was.
        panel.dispatchEvent(mouse(panel, MouseEvent.MOUSE_PRESSED, 5, 5, InputEvent.BUTTON3_DOWN_MASK));
        panel.dispatchEvent(mouse(panel, MouseEvent.MOUSE_DRAGGED, 30, 30, InputEvent.BUTTON3_DOWN_MASK));
        assertEquals(new Point(20, 23), panel.getLocation());
        assertFalse(panel.dragging);
    }

    private static MouseEvent mouse(DraggablePanel panel, int id, int x, int y, int modifiers) {
        // The button is BUTTON3 only when the mask is exactly BUTTON3_DOWN_MASK. The release, with
        // mask 0, reports BUTTON1.
        return new MouseEvent(panel, id, System.currentTimeMillis(), modifiers, x, y, 1, false,
                modifiers == InputEvent.BUTTON3_DOWN_MASK ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1);
    }
}
