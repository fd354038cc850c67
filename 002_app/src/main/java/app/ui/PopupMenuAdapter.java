/*
 * Forwards each MenuTarget call straight to the wrapped popup menu, so items, components and
 * separators appear in the order they are added.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

// adapts JPopupMenu to MenuTarget
class PopupMenuAdapter implements MenuTarget {

    public final JPopupMenu menu;

    public PopupMenuAdapter(JPopupMenu menu) {
        this.menu = menu;
    }

    public void addItem(JMenuItem item) {
        menu.add(item);
    }

    public void addComponent(Component component) {
        menu.add(component);
    }

    public void addSeparator() {
        menu.addSeparator();
    }
}
