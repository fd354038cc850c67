package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * The shortcuts of a menu bar: one item per menu, its menu items below it (ShortcutItem).
 */
public class ShortcutBar {

    private final JMenuBar menuBar;

    public ShortcutBar(JMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    public ShortcutItem[] getItems() {
        ShortcutItem[] items = new ShortcutItem[menuBar.getMenuCount()];
        for (int i = 0; i < items.length; i++) {
            JMenu menu = menuBar.getMenu(i);
            items[i] = menu == null ? null : new ShortcutItem(menu);
        }
        return items;
    }
}
