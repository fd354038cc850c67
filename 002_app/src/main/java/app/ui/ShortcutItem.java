package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A menu or menu item as a shortcut: its mnemonic, the name of its action (its action command,
 * which is its shown text unless set otherwise) and, for a menu, its items. The names are the
 * shown ones, in the user's language already, so they are not translated again.
 */
public class ShortcutItem extends ModelElementEvent {

    private final JMenuItem item;

    public ShortcutItem(JMenuItem item) {
        super(item);
        this.item = item;
    }

    /** The mnemonic; 0 where the item has none. */
    public char getMnemonic() {
        return (char) item.getMnemonic();
    }

    public String getActionName() {
        return item.getActionCommand();
    }

    public boolean isLocalized() {
        return false;
    }

    /** The items of a menu; null for a menu item. */
    public ModelElementEvent[] getChildren() {
        if (!(item instanceof JMenu)) {
            return null;
        }
        Component[] components = ((JMenu) item).getMenuComponents();
        java.util.List<ModelElementEvent> children = new java.util.ArrayList<ModelElementEvent>();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JMenuItem) {
                children.add(new ShortcutItem((JMenuItem) components[i]));
            }
        }
        return children.toArray(new ModelElementEvent[children.size()]);
    }

    /** Two shortcut items of the same menu item are the same shortcut. */
    public boolean equals(Object other) {
        return other instanceof ShortcutItem && ((ShortcutItem) other).item == item;
    }

    public int hashCode() {
        return System.identityHashCode(item);
    }
}
