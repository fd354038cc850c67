package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a menu, in menu order.
 */
public class MenuItemList {

    private final List<MenuEntry> entries = new ArrayList<MenuEntry>();

    public void add(MenuEntry entry) {
        // Entries keep the order they were added in; duplicates are allowed.
        entries.add(entry);
    }

    public int size() {
        return entries.size();
    }

    public MenuEntry[] toArray() {
        // A new array on each call; changing it does not touch the list.
        return entries.toArray(new MenuEntry[entries.size()]);
    }

    public void clear() {
        entries.clear();
    }
}
