package app.ui;

import javax.swing.JPanel;

/**
 * A panel that shows a view of a diagram and builds it again on refresh (ViewActionListener
 * refreshes it on a command). It shows its popup at its bottom-right corner
 * (ViewPopupMenuProvider), filled by populate, with the item chosen in its popup model; while the
 * mouse is over the panel or its popup, the panel is hovered (ViewMouseAdapter).
 */
public abstract class DiagramViewPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Shows the diagram as it is now. */
    public abstract void refresh();

    /** The item chosen in the panel's popup. */
    public static class PopupModel {

        /**
         * This is null until an item is selected.
         */
        private PopupItem selected;

        public void select(PopupItem item) {
            selected = item;
        }

        public PopupItem getSelected() {
            return selected;
        }
    }

    private final PopupModel popupModel = new PopupModel();

    private final java.awt.event.MouseListener mouseHandler = new ViewMouseAdapter(this);

    private boolean hovered;

    {
        // The instance initializer runs before any subclass constructor body, so every panel has
        // its mouse listener from construction on.
        addMouseListener(mouseHandler);
    }

    /** Fills the popup with the panel's items. */
    public abstract void populate(javax.swing.JPopupMenu menu);

    /** True while the mouse is over the panel or its popup. */
    public boolean isHovered() {
        return hovered;
    }

    /**
     * These static accessors let the package's listeners reach the panel's private state.
     */
    static java.awt.event.MouseListener getMouseHandler(DiagramViewPanel view) {
        return view.mouseHandler;
    }

    static PopupModel getPopupModel(DiagramViewPanel view) {
        return view.popupModel;
    }

    static void handleEnter(DiagramViewPanel view, java.awt.event.MouseEvent event) {
        view.hovered = true;
        // The repaint lets the panel draw its hovered look at once.
        view.repaint();
    }

    static void handleExit(DiagramViewPanel view, java.awt.event.MouseEvent event) {
        // The repaint takes the hovered look off at once.
        view.hovered = false;
        view.repaint();
    }
}
