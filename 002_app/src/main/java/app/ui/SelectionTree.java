package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of the main window as a pane selects in it (SelectionSyncHandler): the model explorer's
 * tree, whose nodes show model elements and diagrams, or the diagram navigator's, whose nodes show
 * diagrams and the elements each presents. Shapes and connectors are selected by the model
 * elements they present.
 */
public class SelectionTree {

    /** How deep a search goes, so that a tree whose nodes repeat ends. */
    private static final int MAX_DEPTH = 12;

    private final JTree tree;

    public SelectionTree(JTree tree) {
        this.tree = tree;
    }

    /** Selects exactly the nodes that show the elements (diagrams among them); the first is scrolled to. */
    public void select(ModelElement2[] elements) {
        // A copy, since collect removes each element once it finds its node; null elements mean
        // nothing is wanted.
        List<Object> wanted = elements == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(elements));
        List<TreePath> paths = new ArrayList<TreePath>();
        TreeModel model = tree.getModel();
        // With nothing wanted, no search is made and the selection below is cleared.
        if (model.getRoot() != null && !wanted.isEmpty()) {
            collect(model, new TreePath(model.getRoot()), wanted, paths, 0);
        }
        // Replaces the whole selection, so nodes selected before are unselected.
        tree.setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
        if (!paths.isEmpty()) {
            tree.scrollPathToVisible(paths.get(0));
        }
    }

    /** Selects the nodes of the model elements the shapes and connectors present. */
    public void select(DiagramElement[] elements) {
        List<ModelElement2> presented = new ArrayList<ModelElement2>();
        for (int i = 0; elements != null && i < elements.length; i++) {
            // Null entries and shapes that present no model element are skipped.
            ModelElement2 element = elements[i] == null ? null : elements[i].getModelElement();
            if (element != null) {
                presented.add(element);
            }
        }
        select(presented.toArray(new ModelElement2[presented.size()]));
    }

    public int getSelectionCount() {
        return tree.getSelectionCount();
    }

    /** The first node of each element wanted, found depth first. */
    private static void collect(TreeModel model, TreePath path, List<Object> wanted, List<TreePath> paths, int depth) {
        Object shown = elementOf(path.getLastPathComponent());
        // remove takes the element off the list, so only its first node is selected even when it
        // shows in several places; equals decides the match.
        if (shown != null && wanted.remove(shown)) {
            paths.add(path);
        }
        // Stops once every element is found, and never goes more than 12 levels below the root, so
        // deeper nodes are never found.
        for (int i = 0; depth < MAX_DEPTH && !wanted.isEmpty() && i < model.getChildCount(path.getLastPathComponent()); i++) {
            collect(model, path.pathByAddingChild(model.getChild(path.getLastPathComponent(), i)), wanted, paths, depth + 1);
        }
    }

    private static Object elementOf(Object node) {
        if (node instanceof TreeNodeItem) {
            return ((TreeNodeItem) node).getElement();
        } else if (node instanceof ModelTreeItem) {
            // A ModelTreeItem is matched by its diagram, which is how diagrams are found.
            return ((ModelTreeItem) node).getDiagram();
        } else if (node instanceof ArrayTreeChild) {
            return ((ArrayTreeChild) node).getElement();
        }
        // Other nodes match nothing, but the search still goes through their children.
        return null;
    }
}
