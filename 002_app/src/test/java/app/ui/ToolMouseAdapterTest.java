package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The mouse on a linking canvas: Ctrl shows the hand cursor, a press starts linking, a release
 * while linking opens the specification of the selected node's element, and a left press while
 * linking stops it.
 */
class ToolMouseAdapterTest {

    /** A canvas with a linking tool, as the handler's owner. */
    static class Canvas implements LinkingTarget {
        final JPanel canvas = new JPanel();
        final PropertyChangeSupport changes = new PropertyChangeSupport(this);
        /**
         * The property names fired through changes. The test expects exactly mouseEntered, then
         * mouseExited.
         */
        final List<String> heard = new ArrayList<String>();
        final List<MouseEvent> handled = new ArrayList<MouseEvent>();
        boolean linking;
        ShapeView selected;

        public boolean isDragEnabled() {
            return true;
        }

        public void handleMouse(MouseEvent event) {
            handled.add(event);
        }

        public boolean isLinking() {
            return linking;
        }

        public void setLinking(boolean linking) {
            this.linking = linking;
        }

        /**
         * Does nothing; the test reads the cursor from the canvas itself.
         */
        public void setLinkCursorEnabled(boolean enabled) {
        }

        public JComponent getCanvas() {
            return canvas;
        }

        public PropertyChangeSupport getChangeSupport() {
            return changes;
        }

        @Override
        public ShapeView getSelectedNode() {
            return selected;
        }
    }

    @Test
    void aReleaseWhileLinkingOpensTheSelectedNodesElement() throws Exception {
        final Canvas owner = new Canvas();
        owner.changes.addPropertyChangeListener(e -> owner.heard.add(e.getPropertyName()));
        ModelElement2 order = new Project2().getModelRepository().createElement("Class");
        order.setName("Order");
        owner.selected = new ShapeView();
        owner.selected.setModel(order);
        final ToolMouseAdapter handler = new ToolMouseAdapter(owner);

        // entering with Ctrl held shows the hand cursor; the key listener the handler adds follows Ctrl
        handler.mouseEntered(new MouseEvent(owner.canvas, MouseEvent.MOUSE_ENTERED, 0, InputEvent.CTRL_DOWN_MASK, 1, 1, 0, false));
        assertEquals(Cursor.HAND_CURSOR, owner.canvas.getCursor().getType());
        // The key listener is registered on the default Toolkit. The test takes the last one
        // registered to be the one mouseEntered just added.
        AWTEventListener keys = keyListeners()[keyListeners().length - 1];
        keys.eventDispatched(new KeyEvent(owner.canvas, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED));
        assertEquals(Cursor.DEFAULT_CURSOR, owner.canvas.getCursor().getType());
        keys.eventDispatched(new KeyEvent(owner.canvas, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED));
        assertEquals(Cursor.HAND_CURSOR, owner.canvas.getCursor().getType());
        // The count while the handler's key listener is in place. The end checks that exactly one
        // was removed.
        int added = keyListeners().length;

        MouseEvent press = new MouseEvent(owner.canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1);
        handler.mousePressed(press);
        assertTrue(owner.linking);
        // The press both starts linking and is passed on to the owner's handleMouse.
        assertEquals(1, owner.handled.size());

        final MouseEvent release = new MouseEvent(owner.canvas, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1);
        // invokeLater, not invokeAndWait, so the test thread is free to wait for the dialog with
        // showingDialog while the release runs on the event thread.
        SwingUtilities.invokeLater(() -> handler.mouseReleased(release));
        final JDialog specification = showingDialog();
        assertEquals("Order Specification", specification.getTitle());
        SwingUtilities.invokeAndWait(specification::dispose);

        // a later release opens the node selected then
        ModelElement2 customer = new Project2().getModelRepository().createElement("Class");
        customer.setName("Customer");
        owner.selected = new ShapeView();
        owner.selected.setModel(customer);
        // The same release event again. The element opened is the one selected at release time,
        // not at press time.
        SwingUtilities.invokeLater(() -> handler.mouseReleased(release));
        final JDialog later = showingDialog();
        assertEquals("Customer Specification", later.getTitle());
        SwingUtilities.invokeAndWait(later::dispose);

        // leaving while linking puts the default cursor back; a left press while linking stops it
        handler.mouseExited(new MouseEvent(owner.canvas, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
        assertEquals(Cursor.DEFAULT_CURSOR, owner.canvas.getCursor().getType());
        // The same press as before. With linking already on, a left press turns it off.
        handler.mousePressed(press);
        assertFalse(owner.linking);
        assertEquals("[mouseEntered, mouseExited]", owner.heard.toString());
        // Stopping removes the key listener added on entry, leaving one fewer than counted.
        assertEquals(added - 1, keyListeners().length);
    }

    private static AWTEventListener[] keyListeners() {
        return Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.KEY_EVENT_MASK);
    }
}
