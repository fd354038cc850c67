package app.ui;

/** Gives the menu items to offer now, or null when none may be offered. */
interface MenuItemProvider {

    /**
     * Callers must tell null, where nothing may be offered, from an empty list.
     */
    java.util.List getMenuItems();
}
