package app.ui;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Tells the kinds of mouse event apart for the listeners that act on a click.
 */
public class MouseEventFilter {

    /**
     * Only key masks are taken, so the mouse button pressed does not matter.
     */
    private static final int MODIFIER_KEYS = InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK
            | InputEvent.ALT_DOWN_MASK | InputEvent.ALT_GRAPH_DOWN_MASK | InputEvent.META_DOWN_MASK;

    private MouseEventFilter() {
    }

    /** True for a click made with no modifier key held (Shift, Ctrl, Alt, AltGr or Meta). */
    public static boolean isPlainClick(MouseEvent event) {
        // A Shift-click gives a non-zero result and is not plain; a right-click with no key held
        // is plain.
        return (event.getModifiersEx() & MODIFIER_KEYS) == 0;
    }

    /** The component in a panel with the given space around it (top, left, bottom, right). */
    public static javax.swing.JComponent wrap(java.awt.Component component, int top, int left, int bottom, int right) {
        javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout());
        // createEmptyBorder takes the same order as this method: top, left, bottom, right.
        panel.setBorder(javax.swing.BorderFactory.createEmptyBorder(top, left, bottom, right));
        panel.add(component, java.awt.BorderLayout.CENTER);
        return panel;
    }
}
