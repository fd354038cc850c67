package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Keeps the menus and menu items made for AnalysisMenuBuilder, by their ids. A menu is put into
 * the menu of its parent id when that one was made here before; an item keeps its category (e.g.
 * "analysis") and action command, and is listed under its category.
 */
class AnalysisMenuSupport {

    private final Map<String, JMenu> menus = new HashMap<String, JMenu>();
    private final Map<String, List<JMenuItem>> itemsByCategory = new HashMap<String, List<JMenuItem>>();

    static JMenu createMenu(AnalysisMenuSupport support, String parentMenuID, String menuID, String menuLabel) {
        JMenu menu = new JMenu(menuLabel);
        menu.setName(menuID);
        // A null parent id, or a parent not made here yet, leaves the menu unattached but still
        // registered.
        JMenu parent = parentMenuID == null ? null : support.menus.get(parentMenuID);
        if (parent != null) {
            parent.add(menu);
        }
        // A repeated id replaces the earlier menu in the map; later child menus attach to the
        // newest one.
        support.menus.put(menuID, menu);
        return menu;
    }

    static JMenuItem createMenuItem(AnalysisMenuSupport support, String menuID, String category, String actionCommand) {
        JMenuItem item = new JMenuItem();
        item.setName(menuID);
        item.setActionCommand(actionCommand);
        // Kept as a client property, so code holding only the item can read its category back.
        item.putClientProperty("category", category);
        List<JMenuItem> items = support.itemsByCategory.get(category);
        // The first item of a category creates its list; items keep the order they were made in.
        if (items == null) {
            items = new ArrayList<JMenuItem>();
            support.itemsByCategory.put(category, items);
        }
        items.add(item);
        return item;
    }
}
