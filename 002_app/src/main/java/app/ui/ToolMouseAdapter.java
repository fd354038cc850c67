/*
 * Handles mouse events on a drag target's canvas, switching a linking mode and a hand link cursor.
 * A left press while linking ends linking; any other press starts it. A left release while linking
 * opens the element editor. An app-wide key listener is added on mouse entry and removed on exit.
 * The static accessors give other classes the owner and the cursor switches.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ToolMouseAdapter extends MouseAdapter {

    private final DragTarget owner;
    private AWTEventListener keyListener;

    ToolMouseAdapter(DragTarget owner) {
        super();
        this.owner = owner;
    }

    /**
     * A left press while linking turns linking off and is not forwarded; any other press, such as
     * a right press while linking, turns linking on and is forwarded.
     */
    public void mousePressed(MouseEvent e) {
        if (DragTarget.isLinking(owner)) {
            if ((SwingUtilities.isLeftMouseButton(e))) {
                DragTarget.setLinking(owner, false);
                return;
            }
        }
        DragTarget.setLinking(owner, true);
        DragTarget.handleMouse(owner, e);
    }

    public void mouseEntered(MouseEvent e) {
        // Holding Ctrl on entry shows the hand cursor at once, without waiting for a key event.
        if (e.isControlDown()) {
            enableLinkCursor();
        }
        // The listener reference is kept so mouseExited can remove this same instance.
        Toolkit.getDefaultToolkit().addAWTEventListener(
            keyListener = new LinkKeyListener(this),
            AWTEvent.KEY_EVENT_MASK);
        // The old and new values differ, 0 and 1, so the property change event is actually fired.
        DragTarget.getChangeSupport(owner).firePropertyChange("mouseEntered", 0L, 1L);
    }

    private void enableLinkCursor() {
        DragTarget.setLinkCursorEnabled(owner, true);
        DragTarget.getCanvas(owner).setCursor(
            Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void disableLinkCursor() {
        DragTarget.setLinkCursorEnabled(owner, false);
        DragTarget.getCanvas(owner).setCursor(Cursor.getDefaultCursor());
    }

    public void mouseExited(MouseEvent e) {
        Toolkit.getDefaultToolkit().removeAWTEventListener(keyListener);
        keyListener = null;
        // The cursor is reset on exit only while linking is on.
        if (DragTarget.isLinking(owner)) {
            disableLinkCursor();
        }
        DragTarget.getChangeSupport(owner).firePropertyChange("mouseExited", 0L, 1L);
    }

    public void mouseClicked(MouseEvent e) {
        if (DragTarget.isDragEnabled(owner)) {
            DragTarget.handleMouse(owner, e);
        }
    }

    public void mouseReleased(MouseEvent e) {
        // Only a left release while linking opens the editor; any other release is forwarded only
        // if dragging is enabled.
        if (DragTarget.isLinking(owner) && SwingUtilities.isLeftMouseButton(e)) {
            // The element is resolved again on each release, so the editor follows the current
            // selection.
            ModelElement2 element;
            ShapeView node = owner.getSelectedNode();
            // With no selected node, the diagram's own model element is edited.
            if (node != null) {
                element = node.getModel().getMetaModelElement();
            } else {
                element = owner.getDiagramView().getModel().getMetaModelElement();
            }
            ElementEditor.edit(element);
        } else if (DragTarget.isDragEnabled(owner)) {
            DragTarget.handleMouse(owner, e);
        }
    }

    /**
     * Static accessors that let other classes in the package reach the owner and the cursor
     * switches.
     */
    static DragTarget getOwner(ToolMouseAdapter handler) {
        return handler.owner;
    }

    static void enableLinkCursorOf(ToolMouseAdapter handler) {
        handler.enableLinkCursor();
    }

    static void disableLinkCursorOf(ToolMouseAdapter handler) {
        handler.disableLinkCursor();
    }
}
