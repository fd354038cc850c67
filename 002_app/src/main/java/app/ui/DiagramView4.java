package app.ui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree of the project's diagrams and elements (DiagramTree, HierarchyTree) whose state can be
 * kept in a ViewState and shown again: a path is kept as the labels of its nodes, so it is found
 * again in a tree built anew (TreeStateRestorer). While a state is restored the tree is
 * "restoring", and its listeners can tell the selections it makes from the user's.
 */
public class DiagramView4 extends JTree {

    private static final long serialVersionUID = 1L;

    /**
     * Listeners read this through isRestoring to tell the selections a restore makes from the
     * user's. It stays false until setRestoring(true).
     */
    private boolean restoring;

    public DiagramView4() {
        // The tree starts as a lone folder root that stands for no object.
        super(new DefaultTreeModel(new Node(null, "")));
    }

    public boolean isRestoring() {
        return restoring;
    }

    public void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    /** The path whose nodes carry the labels given, from the root; null where a label is missing. */
    public TreePath findPath(String[] labels) {
        TreeNode node = (TreeNode) getModel().getRoot();
        // The first label must name the root itself, so a path kept under another root is not
        // found.
        if (labels == null || labels.length == 0 || !labels[0].equals(node.toString())) {
            return null;
        }
        TreePath path = new TreePath(node);
        for (int i = 1; i < labels.length; i++) {
            TreeNode next = null;
            // The first child with the label is taken. Where siblings share a label, the later
            // ones are never reached.
            for (int j = 0; j < node.getChildCount() && next == null; j++) {
                if (labels[i].equals(node.getChildAt(j).toString())) {
                    next = node.getChildAt(j);
                }
            }
            if (next == null) {
                return null;
            }
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }

    /** Keeps the expanded and the selected paths in the state. */
    public void saveState(ViewState state) {
        List<String[]> expanded = new ArrayList<String[]>();
        // This is null when the root itself is not expanded; then no expanded path is kept.
        Enumeration<TreePath> paths = getExpandedDescendants(new TreePath(getModel().getRoot()));
        while (paths != null && paths.hasMoreElements()) {
            expanded.add(labelsOf(paths.nextElement()));
        }
        state.setExpandedPaths(expanded.toArray(new String[expanded.size()][]));
        TreePath[] selected = getSelectionPaths();
        // With no selection, an empty array is kept, not null.
        String[][] selectedLabels = new String[selected == null ? 0 : selected.length][];
        for (int i = 0; i < selectedLabels.length; i++) {
            selectedLabels[i] = labelsOf(selected[i]);
        }
        state.setSelectedPaths(selectedLabels);
    }

    /** Expands and selects the kept paths that the tree still has. */
    public void restoreState(ViewState state) {
        new TreeStateRestorer(this, state).run();
    }

    /** The path of the node standing for the object, or null. */
    public TreePath pathOf(Object value) {
        // The root must be a DefaultMutableTreeNode, or the cast throws ClassCastException.
        Enumeration<?> nodes = ((DefaultMutableTreeNode) getModel().getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            // Objects are matched by identity, not equals. A null value never matches, not even
            // the folders, whose object is null.
            if (value != null && node.getUserObject() == value) {
                return new TreePath(node.getPath());
            }
        }
        return null;
    }

    /** The object the selected node stands for (a diagram, an element), or null. */
    public Object getSelectedObject() {
        TreePath path = getSelectionPath();
        // The selected node must be a DefaultMutableTreeNode, or the cast throws.
        return path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    }

    /** Expands every row, the rows that expanding shows too. */
    void expandAll() {
        // getRowCount is read again on each pass, so rows shown by expanding row i are expanded
        // later in the same loop.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
    }

    private static String[] labelsOf(TreePath path) {
        Object[] nodes = path.getPath();
        String[] labels = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            // A path is kept only as labels, so two paths with the same labels cannot be told
            // apart.
            labels[i] = nodes[i].toString();
        }
        return labels;
    }

    /** A node of the tree: the object it stands for (null for a folder) and its label. */
    static class Node extends DefaultMutableTreeNode {

        private static final long serialVersionUID = 1L;

        private final String label;

        Node(Object value, String label) {
            super(value);
            // A null label is kept as empty, so toString never gives null and the label
            // comparisons never meet a null.
            this.label = label == null ? "" : label;
        }

        public String toString() {
            return label;
        }
    }
}
