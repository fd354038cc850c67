package app.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JPopupMenu;

/**
 * A shape's context menu of items of its own (ShowOppositeNameMenu): made for the host's shape,
 * its items made by id (createItem) and found by id (getItem). prepareMenu adds the items before
 * the menu is shown and gives the menu's label. The shape is the element its actions work on
 * (ElementSource).
 */
public class MenuActionBase extends JPopupMenu implements ElementSource {

    private static final long serialVersionUID = 1L;

    /** What the menu was made for. */
    protected final ContextMenuHost holder;

    /** The shape the menu is for. */
    protected final DiagramElement element;

    private final Map<String, ContextMenuItem> items = new HashMap<String, ContextMenuItem>();

    /**
     * The shape is read from the host once, here; a later change to host.element is not seen.
     */
    public MenuActionBase(ContextMenuHost host) throws Exception {
        this.holder = host;
        this.element = host.element;
    }

    /** An item with the id; its label as given, with the icon. */
    protected ContextMenuItem createItem(String id, String command, String label, Icon icon) {
        ContextMenuItem item = new ContextMenuItem(id, label, icon);
        if (command != null) {
            item.setActionCommand(command);
        }
        // A second item with the same id replaces the first for getItem.
        items.put(id, item);
        return item;
    }

    protected ContextMenuItem getItem(String id) {
        // Null for an id no item was made with.
        return items.get(id);
    }

    /** Called before the menu is shown, once its items are added: the label is the shape's name. */
    protected String prepareMenu() {
        // With no shape the label is null.
        String label = element == null ? null : element.getName();
        setLabel(label);
        return label;
    }

    /** Fills the menu (prepareMenu) and shows it at the point of the invoker; nothing where it has no item. */
    public void showMenu(java.awt.Component invoker, int x, int y) {
        prepareMenu();
        // With no components after prepareMenu, the menu is not shown at all.
        if (getComponentCount() > 0) {
            show(invoker, x, y);
        }
    }

    public ModelElement2[] getElements() {
        // A new array on each call; empty with no shape, never null.
        return element == null ? new ModelElement2[0] : new ModelElement2[] {element};
    }
}
