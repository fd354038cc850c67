package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import com.vp.plugin.action.VPContextActionController;

/**
 * The context menu of a shape drawn in its context (ShapeContext): the shape's diagram element
 * (rootShape), its menus made by id (buildMenu) and filled by name (populateMenu) with the action
 * entries added to them (addActionEntry), and its radio items (buildRadioItem), each choice
 * performed by its controller with the shape's diagram as the context. ContextMenuBuilder adds
 * the plug-ins' entries before its own. It is also the popup shown over an in-place editor for a
 * model element (MenuFactory.createMenu, MultiplicityEditor).
 */
public class ContextMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /** Makes the program's menus and items (MenuFactory.instance). */
    static final MenuFactory FACTORY = new MenuFactory() {
        // The label goes through the localizer; only the mnemonic's first character is used, and a
        // null or empty mnemonic leaves the menu without one.
        public JMenu createMenu(String id, String text, String mnemonic) {
            JMenu menu = new JMenu(Localizer.getInstance().translate(text));
            menu.setName(id);
            if (mnemonic != null && mnemonic.length() > 0) {
                menu.setMnemonic(mnemonic.charAt(0));
            }
            return menu;
        }

        public JMenuItem createMenuItem(String id, String text, String mnemonic, ImageIcon icon) {
            JMenuItem item = new JMenuItem(Localizer.getInstance().translate(text), icon);
            item.setName(id);
            if (mnemonic != null && mnemonic.length() > 0) {
                item.setMnemonic(mnemonic.charAt(0));
            }
            return item;
        }

        // The action id becomes the item's action command, so one listener shared by several items
        // can tell them apart through the event's action command.
        public void bindAction(JMenuItem item, String actionId, ActionListener listener) {
            item.setActionCommand(actionId);
            item.addActionListener(listener);
        }
    };

    /** The element the menu is for where it is shown over an editor; null for a shape's menu. */
    private ModelElement2 element;

    /** What its items are performed with where it is shown over an editor; null for a shape's menu. */
    private ActionHandler handler;

    /** The menu of the element shown over an editor of the model, performed by the handler. */
    public ContextMenu(ModelElement2 element, Object model, ActionHandler handler) {
        // The shape fields are final, so this constructor must set them; with both null,
        // isApplicable is false and getPluginContext gives a host with no diagram and no shape.
        this.shape = null;
        this.rootShape = null;
        this.element = element;
        this.handler = handler;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** The diagram element of the shape the menu is for; null where the shape shows none. */
    protected final DiagramElement rootShape;

    /** The component of the shape. */
    private final Element2 shape;

    /** The entries added, each with the name of the menu it goes in. */
    private final List<ActionInfo> entries = new ArrayList<ActionInfo>();

    /** The radio groups, by their numbers. */
    private final java.util.Map<Integer, ButtonGroup> radioGroups = new java.util.HashMap<Integer, ButtonGroup>();

    /**
     * Where the context has no shape, rootShape stays null and the menu does not apply.
     */
    public ContextMenu(ShapeContext shape) throws Exception {
        this.shape = shape.getShape();
        this.rootShape = this.shape == null ? null : this.shape.getDiagramElement();
    }

    /** What the menu's actions are performed with: the shape's diagram and component. */
    PluginHost getPluginContext() {
        // A new host is made on every call, so an item reads the shape's diagram at the moment it
        // is performed.
        return new PluginHost(rootShape == null ? null : rootShape.getDiagram(), shape);
    }

    /**
     * Adds the items of the entries added for the menu named name, in the order they were added;
     * true where the menu has items.
     */
    protected boolean populateMenu(JMenu newMenu, String name) {
        // Groups are compared by identity, and a separator is added at every change of group. For
        // entries in groups A, A, B, A the menu reads A A | B | A.
        MenuGroup lastGroup = null;
        for (Iterator<ActionInfo> i = entries.iterator(); i.hasNext();) {
            ActionInfo entry = i.next();
            // A null name matches no entry, so the menu stays empty and the result is false.
            if (name != null && name.equals(entry.menuName)) {
                // A separator parts the entries of one group from those of the one before.
                if (newMenu.getItemCount() > 0 && entry.group != lastGroup) {
                    newMenu.addSeparator();
                }
                lastGroup = entry.group;
                newMenu.add(entry.createItem(getPluginContext()));
            }
        }
        return newMenu.getItemCount() > 0;
    }

    /** A menu with the id, its label translated, and the mnemonic's first letter where given. */
    protected JMenu buildMenu(String id, String label, String mnemonic) {
        JMenu menu = new JMenu(Localizer.getInstance().translate(label));
        menu.setName(id);
        if (mnemonic != null && mnemonic.length() > 0) {
            menu.setMnemonic(mnemonic.charAt(0));
        }
        return menu;
    }

    /** Adds the action of actionClass to the menu named menuName, in group. */
    protected void addActionEntry(MenuGroup group, ActionInfo info, String menuName, Class actionClass) {
        // The info is changed in place. Adding the same info twice lists it twice, with the last
        // call's group, menu and class on both.
        info.group = group;
        info.menuName = menuName;
        info.actionClass = actionClass;
        entries.add(info);
    }

    /** Whether the menu applies: it is for a shape with a diagram element. */
    protected boolean isApplicable() {
        return rootShape != null;
    }

    /**
     * A radio item of group number groupId (only one item of a group is selected) standing for
     * value, selected where currentValue is that value; choosing it performs the controller. Its
     * id is the component's name, its label translated, its tip the description where given.
     */
    protected JRadioButtonMenuItem buildRadioItem(int groupId, int value, String id, String label,
            final VPContextActionController controller, String description, String currentValue) {
        final JRadioButtonMenuItem item = new JRadioButtonMenuItem(Localizer.getInstance().translate(label));
        item.setName(id);
        if (description != null && description.length() > 0) {
            item.setToolTipText(description);
        }
        // Groups are kept per menu. Items of this menu with the same number exclude each other,
        // but the same number in another ContextMenu is a separate group.
        ButtonGroup group = radioGroups.get(Integer.valueOf(groupId));
        if (group == null) {
            group = new ButtonGroup();
            radioGroups.put(Integer.valueOf(groupId), group);
        }
        group.add(item);
        // The item is selected only when currentValue is exactly the decimal form of value: value
        // 2 matches "2" but not "02". It is added to the group first, so selecting it clears the
        // group's earlier choice.
        item.setSelected(currentValue != null && currentValue.equals(String.valueOf(value)));
        if (controller != null) {
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    // The context is built when the item is chosen, not when it is made.
                    controller.performAction(null, getPluginContext(), event);
                }
            });
        }
        return item;
    }

    /** Makes a menu item performing the controller with the given context. */
    static JMenuItem contextItem(String label, final VPContextActionController controller,
            final com.vp.plugin.action.VPContext context) {
        // Unlike buildMenu, the label is used as given, not translated, and the context is fixed
        // when the item is made.
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                controller.performAction(null, context, event);
            }
        });
        return item;
    }
}
