package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The model tree's popup menu for a node: a new package in it, rename and delete of its element,
 * and refresh of the tree; on a diagram, the diagram's menu first, on another model element, the
 * element's menu (Duplicate) first. Each item runs the tree panel's command of the same name.
 */
public class TreePopupMenu extends JPopupMenu {

    private final TreeNodeItem node;

    public TreePopupMenu(TreePanel owner, TreeNodeItem node) {
        this.node = node;
        Localizer localizer = Localizer.getInstance();
        if (node.getElement() instanceof Diagram2) {
            // a diagram's node starts with the diagram's own menu (Open, Save, Print..., Close)
            JPopupMenu diagramMenu = owner.getFrame().getDiagramActions().createMenu((Diagram2) node.getElement());
            while (diagramMenu.getComponentCount() > 0) {
                add(diagramMenu.getComponent(0));
            }
            addSeparator();
        } else if (node.getElement() != null) {
            // a model element's node starts with the element's own menu (Duplicate)
            JPopupMenu elementMenu = owner.getFrame().createElementMenu(node.getElement());
            while (elementMenu.getComponentCount() > 0) {
                add(elementMenu.getComponent(0));
            }
            addSeparator();
        }
        add(item(localizer.getText(TreePanel.NEW_PACKAGE), owner.canAddNode(), new TreePanelActionListenerB(owner)));
        add(item(localizer.getText(TreePanel.RENAME), owner.canEditNode(), new TreePanelActionListenerC(owner)));
        add(item(localizer.getText(TreePanel.DELETE), owner.canDeleteSelection(), new TreePanelActionListenerA(owner)));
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
}
