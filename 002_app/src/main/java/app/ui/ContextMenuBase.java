package app.ui;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * A model element's context menu: built from a context menu builder (its items for the menu the
 * settings name), its own items made by id (createItem) and found by id (findItem), for the
 * element (getContext).
 */
public class ContextMenuBase extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    private final ContextMenuSettings settings;

    private final Map<String, ContextMenuItem> items = new HashMap<String, ContextMenuItem>();

    private ModelElement2 context;

    /**
     * The element stays null until accept sets it.
     */
    public ContextMenuBase(ContextMenuSettings settings) throws Exception {
        this.settings = settings;
    }

    /** The shape the menu is for, where it was made for a shape (ContextMenuHost). */
    protected DiagramElement element;

    /** A shape's menu (ConnectorActionMenu): filled by accept. */
    public ContextMenuBase(ContextMenuHost host) {
        // There are no settings here, and buildContextMenu reads settings.menuName, so a menu made
        // this way is filled through accept.
        this.settings = null;
        this.element = host.element;
    }

    /**
     * Fills the menu for the shape and its model element: the subclass's items (addMenuItems),
     * then finishMenu; true where the menu has items.
     */
    protected boolean accept(DiagramElement element, ModelElement2 modelElement) {
        this.element = element;
        // The context is set before addMenuItems so a subclass can read it through getContext.
        this.context = modelElement;
        addMenuItems();
        finishMenu();
        // Every component counts, separators included, and nothing is removed beforehand.
        return getComponentCount() > 0;
    }

    /** Adds the menu's items; the base has none. */
    protected void addMenuItems() {
    }

    /** Runs once the items are added; the base leaves the menu as it is. */
    protected void finishMenu() {
    }

    /** An item with the id (createItem), for the subclass to add. */
    protected ContextMenuItem addItem(String id, String command, String label, Icon icon) {
        return createItem(id, command, label, icon);
    }

    protected ContextMenuItem getItem(String id) {
        return findItem(id);
    }

    /** Adds the builder's items of the settings' menu for the element; true where the menu has items. */
    protected boolean buildContextMenu(ContextMenuBuilder builder, ModelElement2 context, DiagramElement diagramElement,
            Localizer l10n) {
        this.context = context;
        // The builder's items are collected in a scratch menu and then moved into this popup.
        JMenu items = new JMenu();
        builder.populateMenu(items, settings.menuName);
        Component[] components = items.getMenuComponents();
        // The array is a snapshot. Adding a component here takes it out of the scratch menu, so
        // the loop must run over the array and not over the live menu.
        for (int i = 0; i < components.length; i++) {
            add(components[i]);
        }
        return getComponentCount() > 0;
    }

    /** An item with the id; its label as given, with the icon. */
    protected ContextMenuItem createItem(String id, String command, String label, Icon icon) {
        // The label is used as given, not translated; the item is not added to the menu here.
        ContextMenuItem item = new ContextMenuItem(id, label, icon);
        if (command != null) {
            item.setActionCommand(command);
        }
        // A later item with the same id replaces the earlier one in the lookup, so findItem
        // returns only the last.
        items.put(id, item);
        return item;
    }

    protected ContextMenuItem findItem(String id) {
        return items.get(id);
    }

    /** The element the menu is for. */
    protected ModelElement2 getContext() {
        return context;
    }
}
