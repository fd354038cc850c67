package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Architectures in a tree (TreeNodeWrapper nodes): the one selected in the tree is the panel's
 * selected architecture (ArchitectureTreeSelectionHandler); refresh shows the tree again
 * (RefreshThread runs it off the event thread).
 */
public class ArchitecturePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
    private Architecture selected;

    public ArchitecturePanel() {
        super(new BorderLayout());
        // The root is an empty plain node, hidden so the architectures show as the top level.
        tree.setRootVisible(false);
        tree.addTreeSelectionListener(new ArchitectureTreeSelectionHandler(this));
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    /**
     * Lets the package's selection handler reach the tree.
     */
    static JTree getTree(ArchitecturePanel panel) {
        return panel.tree;
    }

    /** Makes the architecture the selected one; "selectedArchitecture" tells of the change. */
    public void select(Architecture architecture) {
        Architecture old = selected;
        selected = architecture;
        // firePropertyChange sends nothing when old and new are equal, so selecting the same
        // architecture again tells no listener.
        firePropertyChange("selectedArchitecture", old, architecture);
    }

    public Architecture getSelected() {
        return selected;
    }

    /** Shows the tree's nodes again (a change of them made elsewhere). */
    public void refresh() {
        // The model may only change on the event thread, so refresh can be called from any thread.
        // A reload collapses the tree's expanded nodes.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((DefaultTreeModel) tree.getModel()).reload();
            }
        });
    }
}
