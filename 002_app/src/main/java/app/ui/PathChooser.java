package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A popup with a tree of the open project's elements to choose a place from: Enter chooses the
 * selected node, Escape closes the popup (EnterEscapeKeyAdapter). The model tree's Move To...
 * moves the selected elements into the place chosen.
 */
public class PathChooser extends JPanel {

    /** The popup the chooser shows in. */
    final class Popup {

        private final JPopupMenu menu = new JPopupMenu();

        /**
         * The chooser is added to the menu on each show. The tree then takes the focus so that
         * Enter and Escape reach its key listener.
         */
        void show(Component invoker, int x, int y) {
            menu.add(PathChooser.this);
            menu.show(invoker, x, y);
            tree.requestFocusInWindow();
        }

        boolean isVisible() {
            return menu.isVisible();
        }

        void cancel() {
            menu.setVisible(false);
        }
    }

    final JTree tree;

    final Popup popup = new Popup();

    private final TreePanel owner;

    private final ModelElement2[] moved;

    /** A chooser of the place to move the elements to, from the open project's elements. */
    public PathChooser(TreePanel owner, Project2 project, ModelElement2[] moved) {
        super(new BorderLayout());
        this.owner = owner;
        this.moved = moved;
        // A project without a name gets a root node with empty text.
        TreeNodeItem root = new TreeNodeItem(project.getName() == null ? "" : project.getName());
        // The element tree is copied once, so elements added later do not show in this chooser.
        addChildren(root, project.getRoot());
        tree = new JTree(new DefaultTreeModel(root));
        // getRowCount grows as rows expand, so the loop goes on to expand every node of the tree,
        // not only the first level.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
        // The root is selected from the start, so Enter chooses something even before the user
        // picks a node.
        tree.setSelectionRow(0);
        tree.addKeyListener(new EnterEscapeKeyAdapter(this));
        JScrollPane scroll = new JScrollPane(tree);
        // The preferred size of the tree's scroll area inside the popup, in pixels.
        scroll.setPreferredSize(new Dimension(220, 240));
        add(scroll, BorderLayout.CENTER);
    }

    private static void addChildren(DefaultMutableTreeNode node, ModelElement2 element) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Diagrams are left out, together with everything under them, because they are not
            // offered as places.
            if (!(children[i] instanceof Diagram2)) {
                TreeNodeItem child = new TreeNodeItem(new ProjectFrame.ElementLabel(children[i]));
                addChildren(child, children[i]);
                node.add(child);
            }
        }
    }

    /** Moves the elements into the place of the path and closes the popup; nothing for no path. */
    void choosePath(TreePath path) {
        if (path == null) {
            return;
        }
        TreeNodeItem node = (TreeNodeItem) path.getLastPathComponent();
        // A node with no element, such as the root, has no path in the owner's tree.
        TreePath target = node.getElement() == null ? null : owner.pathOf(node.getElement());
        // With no path in the owner's tree, the elements go to the project node, that is, the top
        // level.
        TreeNodeItem place = target != null ? (TreeNodeItem) target.getLastPathComponent() : owner.projectNode();
        // The popup closes only where the move was made. After a failed move it stays open for
        // another choice.
        if (place != null && owner.moveElements(moved, place)) {
            popup.cancel();
        }
    }
}
