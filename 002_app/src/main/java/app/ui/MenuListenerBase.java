package app.ui;

import javax.swing.event.MenuListener;

/**
 * A listener of a submenu that fills it when it opens, knowing the id of the menu it was added
 * to; the ids of the submenu's items are joined onto that id (MenuIds).
 */
abstract class MenuListenerBase implements MenuListener {

    private final String menuId;

    MenuListenerBase(String menuId) {
        this.menuId = menuId;
    }

    /** The id of the menu the listener's submenu lies in. */
    String getMenuId() {
        // Item ids are joined onto this through MenuIds.join; a null or empty id gives bare item
        // ids.
        return menuId;
    }
}
