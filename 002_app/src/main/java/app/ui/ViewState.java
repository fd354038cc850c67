package app.ui;

/**
 * What a tree showed when it was last closed, kept under a name ("DiagramNavigatorViewTree") so
 * that the next tree of the kind can show the same: the labels of the nodes along each expanded
 * and each selected path, and where its scroll pane was scrolled to.
 */
public class ViewState {

    private final String name;

    private String[][] expandedPaths;

    private String[][] selectedPaths;

    private int scrollX;

    private int scrollY;

    public ViewState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The expanded paths, each the labels of its nodes from the root; null before a save. */
    public String[][] getExpandedPaths() {
        return expandedPaths;
    }

    void setExpandedPaths(String[][] paths) {
        expandedPaths = paths;
    }

    /** The selected paths, each the labels of its nodes from the root; null before a save. */
    public String[][] getSelectedPaths() {
        return selectedPaths;
    }

    void setSelectedPaths(String[][] paths) {
        selectedPaths = paths;
    }

    public void setScrollPosition(int x, int y) {
        scrollX = x;
        scrollY = y;
    }

    int getScrollX() {
        return scrollX;
    }

    int getScrollY() {
        return scrollY;
    }

    /** Where the tree's scroll pane was scrolled to (setScrollPosition). */
    public void setPosition(int x, int y) {
        // Same as setScrollPosition; both store the pair unchanged.
        setScrollPosition(x, y);
    }

    /** Keeps the tree's expanded and selected paths, by the labels ModelTreeRenderer gives their nodes. */
    static void save(javax.swing.JTree tree, ViewState state) {
        // Expanded paths are gathered from the root; a tree without a root keeps an empty list.
        java.util.List<String[]> expanded = new java.util.ArrayList<String[]>();
        Object root = tree.getModel().getRoot();
        // getExpandedDescendants gives null when the root is not expanded; the loop then adds
        // nothing.
        java.util.Enumeration<javax.swing.tree.TreePath> paths = root == null ? null
                : tree.getExpandedDescendants(new javax.swing.tree.TreePath(root));
        while (paths != null && paths.hasMoreElements()) {
            expanded.add(labels(paths.nextElement()));
        }
        // After a save this is an empty array, never null, so a saved state differs from an
        // unsaved one.
        state.setExpandedPaths(expanded.toArray(new String[expanded.size()][]));
        javax.swing.tree.TreePath[] selected = tree.getSelectionPaths();
        // No selection gives a zero-length array.
        String[][] selectedLabels = new String[selected == null ? 0 : selected.length][];
        for (int i = 0; i < selectedLabels.length; i++) {
            selectedLabels[i] = labels(selected[i]);
        }
        state.setSelectedPaths(selectedLabels);
    }

    /** Expands and selects the kept paths the tree still has, found node by node by their labels. */
    static void restore(javax.swing.JTree tree, ViewState state) {
        // Null before any save, and then nothing is expanded or selected.
        String[][] expanded = state.getExpandedPaths();
        for (int i = 0; expanded != null && i < expanded.length; i++) {
            // A path whose labels no longer match is skipped; the other paths still apply.
            javax.swing.tree.TreePath path = find(tree, expanded[i]);
            if (path != null) {
                // expandPath also makes the path's ancestors expanded, so the order of the kept
                // paths does not matter.
                tree.expandPath(path);
            }
        }
        String[][] selected = state.getSelectedPaths();
        for (int i = 0; selected != null && i < selected.length; i++) {
            javax.swing.tree.TreePath path = find(tree, selected[i]);
            if (path != null) {
                // Adds to the selection the tree already has; it is not cleared first.
                tree.addSelectionPath(path);
            }
        }
    }

    /**
     * Labels are the renderer's text, so two nodes with the same text cannot be told apart.
     */
    private static String[] labels(javax.swing.tree.TreePath path) {
        Object[] nodes = path.getPath();
        String[] labels = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            labels[i] = ModelTreeRenderer.textOf(nodes[i]);
        }
        return labels;
    }

    private static javax.swing.tree.TreePath find(javax.swing.JTree tree, String[] labels) {
        javax.swing.tree.TreeModel model = tree.getModel();
        Object node = model.getRoot();
        // The first label must be the root's own; an empty label list finds nothing.
        if (node == null || labels.length == 0 || !java.util.Objects.equals(labels[0], ModelTreeRenderer.textOf(node))) {
            return null;
        }
        javax.swing.tree.TreePath path = new javax.swing.tree.TreePath(node);
        for (int i = 1; i < labels.length; i++) {
            Object next = null;
            // Among children with the same label the first wins; labels [Model, Pkg, A] step from
            // the root to its child Pkg, then to A under it.
            for (int j = 0; j < model.getChildCount(node) && next == null; j++) {
                Object child = model.getChild(node, j);
                if (java.util.Objects.equals(labels[i], ModelTreeRenderer.textOf(child))) {
                    next = child;
                }
            }
            // One label with no matching child ends the search with null.
            if (next == null) {
                return null;
            }
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }
}
