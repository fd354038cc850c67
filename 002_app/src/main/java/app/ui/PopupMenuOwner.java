package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Shows a popup of items for a mouse event; choosing an item runs the handler's action on it
 * (PopupItemActionListener), or its alternate action (PopupItemAlternateActionListener) in a popup
 * opened for the alternate action.
 */
public class PopupMenuOwner {

    /** What an item of the popup does. */
    public interface Handler {

        /**
         * Runs when an item of a popup opened without the alternate flag is chosen. The event is
         * the one the popup was made for.
         */
        void performItemAction(PopupItem item, MouseEvent event);

        /**
         * Runs when an item of a popup opened for the alternate action is chosen.
         */
        void performItemAlternateAction(PopupItem item, MouseEvent event);

        void performNodeAction(PopupNode node, MouseEvent event);

        void performNodeAlternateAction(PopupNode node, MouseEvent event);
    }

    final Handler handler;

    public PopupMenuOwner(Handler handler) {
        this.handler = handler;
    }

    /** The popup of the items for the event, each running the action or, with alternate, the alternate one. */
    public JPopupMenu createMenu(PopupItem[] items, MouseEvent event, boolean alternate) {
        // A new menu on every call. An empty array gives a menu with no items.
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < items.length; i++) {
            JMenuItem menuItem = new JMenuItem(items[i].getText());
            // The cast gives both branches one type. The alternate flag picks the action for every
            // item of the menu at once, and each listener keeps the event that opened the popup.
            menuItem.addActionListener(alternate ? (java.awt.event.ActionListener) new PopupItemAlternateActionListener(this, items[i], event)
                    : new PopupItemActionListener(this, items[i], event));
            menu.add(menuItem);
        }
        return menu;
    }

    /**
     * The popup of the nodes for the event, each running the node action or, with alternate, the
     * alternate one (PopupNodeActionListener, PopupNodeAlternateActionListener).
     */
    public JPopupMenu createNodeMenu(PopupNode[] nodes, MouseEvent event, boolean alternate) {
        // Works like createMenu, but with nodes, and the choice goes to the node actions.
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < nodes.length; i++) {
            JMenuItem menuItem = new JMenuItem(nodes[i].getText());
            // The cast gives both branches one type. The alternate flag picks the node action for
            // all nodes.
            menuItem.addActionListener(alternate ? (java.awt.event.ActionListener) new PopupNodeAlternateActionListener(this, nodes[i], event)
                    : new PopupNodeActionListener(this, nodes[i], event));
            menu.add(menuItem);
        }
        return menu;
    }
}
