package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The model tree's popup menu for a node: a new package in it, rename and delete of its element,
 * and refresh of the tree. Each item runs the tree panel's command of the same name.
 */
public class TreePopupMenu extends JPopupMenu {

    private final TreeNodeItem node;

    public TreePopupMenu(TreePanel owner, TreeNodeItem node) {
        this.node = node;
        Localizer localizer = Localizer.getInstance();
        add(item(localizer.getText(TreePanel.NEW_PACKAGE), owner.canAddNode(), new TreePanelActionListenerB(owner)));
        add(item(localizer.getText(TreePanel.RENAME), owner.canEditNode(), new TreePanelActionListenerC(owner)));
        add(item(localizer.getText(TreePanel.DELETE), owner.canDeleteSelection(), new TreePanelActionListenerA(owner)));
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
