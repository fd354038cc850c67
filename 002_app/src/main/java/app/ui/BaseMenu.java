package app.ui;

import javax.swing.JMenu;

/**
 * Base of the main window's menus.
 */
public class BaseMenu extends JMenu {

    /**
     * A menu made with its text alone has no owner, so addMenuItems adds nothing to it.
     */
    public BaseMenu(String text) {
        super(text);
    }

    /** The owner whose items the menu shows (ExtendedMenu); null for a menu of fixed items. */
    private MenuOwner menuOwner;

    public BaseMenu(MenuOwner menuOwner) {
        super();
        this.menuOwner = menuOwner;
    }

    /**
     * Adds the owner's items to menu: the stereotype items of the element the owner is for (its
     * stereotypes, marked where the element has them). Returns whether items were added.
     */
    protected boolean addMenuItems(JMenu menu, String menuName) {
        // With no owner or no context there is no element to read stereotypes from, so nothing is
        // added and the result is false.
        if (menuOwner == null || menuOwner.context == null) {
            return false;
        }
        javax.swing.JPopupMenu items = MenuOwner.createStereotypeMenu(menuOwner.context.getElement());
        // The array is taken before the loop because Swing's add moves each item out of the popup;
        // walking the popup's live children would skip items.
        java.awt.Component[] components = items.getComponents();
        for (int i = 0; i < components.length; i++) {
            menu.add(components[i]);
        }
        return components.length > 0;
    }

    public void setMnemonicChar(char mnemonic) {
        setMnemonic(mnemonic);
    }
}
