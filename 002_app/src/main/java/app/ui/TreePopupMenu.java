package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The model tree's popup menu for a node: a new package in it, rename and delete of its element,
 * and refresh of the tree; on a diagram, the diagram's menu first, on another model element, the
 * element's menu (Duplicate) first. Each item runs the tree panel's command of the same name.
 */
public class TreePopupMenu extends ElementPopupMenu {

    private final TreeNodeItem node;

    public TreePopupMenu(TreePanel owner, TreeNodeItem node) {
        super(owner);
        this.node = node;
        Localizer localizer = Localizer.getInstance();
        if (node.getElement() instanceof Diagram2) {
            // a diagram's node starts with the diagram's own menu (Open, Save, Print..., Close)
            JPopupMenu diagramMenu = owner.getFrame().getDiagramActions().createMenu((Diagram2) node.getElement());
            // Adding a Swing component to this menu takes it out of its old parent, so index 0 is
            // always the next item; an indexed loop would skip every other item.
            while (diagramMenu.getComponentCount() > 0) {
                add(diagramMenu.getComponent(0));
            }
            addSeparator();
        } else if (node.getElement() != null) {
            // a model element's node starts with the element's own menu (Duplicate)
            JPopupMenu elementMenu = owner.getFrame().createElementMenu(node.getElement());
            // Same as above: each add removes the item from elementMenu, so the loop drains it.
            while (elementMenu.getComponentCount() > 0) {
                add(elementMenu.getComponent(0));
            }
            addSeparator();
        }
        add(item(localizer.getText(TreePanel.NEW_PACKAGE), owner.canAddNode(), new TreePanelActionListenerB(owner)));
        addNewElementItems(owner.canAddNode());
        addSelectionStereotypeItems();
        add(item(localizer.getText(TreePanel.RENAME), owner.canEditNode(), new TreePanelActionListenerC(owner)));
        add(item(localizer.getText(TreePanel.DELETE), owner.canDeleteSelection(), new TreePanelActionListenerA(owner)));
        // Final copy of owner so the anonymous listener below can capture it.
        final TreePanel panel = owner;
        add(item(localizer.getText(TreePanel.MOVE_TO), owner.canMoveSelection(), new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                panel.chooseMoveTarget();
            }
        }));
        addSeparator();
        add(item(localizer.getText(TreePanel.REFRESH), true, new TreePanelActionListenerD(owner)));
    }

    /** The node the menu was opened on. */
    public TreeNodeItem getNode() {
        return node;
    }

    private static JMenuItem item(String text, boolean enabled, java.awt.event.ActionListener listener) {
        JMenuItem item = new JMenuItem(text);
        item.setEnabled(enabled);
        item.addActionListener(listener);
        return item;
    }

    /** The model types New makes, in the order it lists them. */
    static final String[] NEW_ELEMENT_TYPES = {"Class", "Actor", "UseCase", "Requirement", "DataType", "Signal", "Model"};

    /** New: a model element of a type, made in the selected package (ElementActionListener). */
    private void addNewElementItems(boolean enabled) {
        javax.swing.JMenu menu = new javax.swing.JMenu(Localizer.getInstance().translate("New"));
        menu.setEnabled(enabled);
        for (int i = 0; i < NEW_ELEMENT_TYPES.length; i++) {
            // Items stay enabled; the whole New submenu is disabled instead when no node can be
            // added.
            menu.add(item(TypeLabels.getInstance().typeDisplayName(NEW_ELEMENT_TYPES[i]), true,
                    new ElementActionListener(this, NEW_ELEMENT_TYPES[i])));
        }
        add(menu);
    }

    /**
     * Where several elements are selected: Stereotypes of Selection, the project's stereotypes, each checked
     * where every selected element has it; choosing one gives it to them all, or takes it from them
     * all where they all have it (StereotypeActionListener); for classes, then the robustness and
     * code engineering stereotypes the project lacks (ModelRepositoryMenu).
     */
    private void addSelectionStereotypeItems() {
        java.util.List<StereotypeTarget> targets = target.stereotypeTargets();
        ModelRepository2 repository = target.getModelRepository();
        // The submenu is only for two or more selected elements that have stereotype targets in a
        // loaded repository.
        if (target.getSelectedElements().length < 2 || targets.isEmpty() || repository == null) {
            return;
        }
        ModelRepositoryMenu menu = new ModelRepositoryMenu(Localizer.getInstance().translate("Stereotypes of Selection"), target);
        for (java.util.Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            // Deleted or unnamed stereotypes are not offered.
            if (stereotype.isDeleted() || stereotype.getName() == null) {
                continue;
            }
            javax.swing.JCheckBoxMenuItem item = new javax.swing.JCheckBoxMenuItem(stereotype.getName(),
                    StereotypeTarget.allHave(targets, stereotype));
            item.addActionListener(new StereotypeActionListener(this, new StereotypeImpl(stereotype)));
            menu.add(item);
        }
        // True only if every selected element is a stereotype target and each is a "Class". For
        // example, 3 selected with 2 targets is false.
        boolean classes = targets.size() == target.getSelectedElements().length;
        for (StereotypeTarget t : targets) {
            classes &= "Class".equals(t.getElement().getModelType());
        }
        String[][] names = {StereotypeMenu.CLASS_STEREOTYPES, StereotypeMenu.CODE_STEREOTYPES};
        // The class check is in the loop condition, so non-class selections never get the
        // missing-stereotype items.
        for (int n = 0; classes && n < names.length; n++) {
            for (int i = 0; i < names[n].length; i++) {
                // Only stereotypes not yet in the repository are offered, so choosing one adds it.
                if (StereotypeTarget.find(names[n][i], repository) == null) {
                    menu.add(item(names[n][i], true, new ModelRepositoryAction(menu, names[n][i])));
                }
            }
        }
        // With no stereotypes and nothing missing, the submenu would be empty, so it is left out.
        if (menu.getItemCount() > 0) {
            add(menu);
        }
    }
}
