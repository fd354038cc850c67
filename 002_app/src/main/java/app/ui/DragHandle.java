package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A handle that is dragged with the mouse: while it is draggable and not locked, each move of the
 * mouse with the button down is handed to handleDrag with the mouse's place in the owner (the
 * component the handle belongs to; its parent where it has none); when the button is let go after
 * a drag, commitBounds keeps the result.
 */
public abstract class DragHandle extends JComponent {

    private static final long serialVersionUID = 1L;

    private final Component owner;
    private boolean locked;
    private boolean dragged;

    protected DragHandle() {
        this(null);
    }

    protected DragHandle(Component owner) {
        this.owner = owner;
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                // The cursor is chosen on entering; locking while the mouse is inside does not
                // change it.
                setCursor(Cursor.getPredefinedCursor(locked ? Cursor.DEFAULT_CURSOR : getCursorType()));
            }

            @Override
            public void mousePressed(MouseEvent e) {
                // Reset on press, so a click without a drag commits nothing.
                dragged = false;
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                // A locked or undraggable handle neither moves nor marks a drag, so its release
                // commits nothing.
                if (locked || !isDraggable()) {
                    return;
                }
                Component target = DragHandle.this.owner != null ? DragHandle.this.owner : getParent();
                // Converted into the owner's coordinates; without an owner or parent, the handle's
                // own.
                Point p = target == null ? e.getPoint() : SwingUtilities.convertPoint(DragHandle.this, e.getPoint(), target);
                dragged = true;
                // The whole-pixel coordinates are passed as floats.
                handleDrag(e, p.x, p.y);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // commitBounds runs once for each drag, on release.
                if (dragged) {
                    dragged = false;
                    commitBounds();
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** The cursor shown over the handle. */
    protected int getCursorType() {
        return Cursor.N_RESIZE_CURSOR;
    }

    /** From now on the handle is not dragged. */
    public void lock() {
        // Nothing here sets it back to false.
        locked = true;
    }

    public boolean isLocked() {
        return locked;
    }

    protected boolean isDraggable() {
        return true;
    }

    /** Whether something may be dropped on the handle. */
    protected boolean isDroppable() {
        // False unless a subclass says otherwise.
        return false;
    }

    /** The mouse was dragged to (x, y) in the owner. */
    protected void handleDrag(MouseEvent event, float x, float y) {
    }

    /** The drag ended: keeps what it changed. */
    protected void commitBounds() {
    }
}
