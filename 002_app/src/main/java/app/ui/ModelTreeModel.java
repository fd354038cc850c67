/*
 * Adapts a tree of ModelTreeNode objects to Swing's TreeModel and tells registered listeners when
 * the root, a node or a subtree changes. The constructor links the source both ways before it sets
 * the root, so the source already knows this model when the first structure event is fired. Events
 * are delivered to a copied array, so listeners added or removed during delivery do not change the
 * current round. Event paths are built by following parent links up to the current root.
 */
package app.ui;

import java.util.List;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ModelTreeModel implements TreeModel {
    private TreeModelSource source;

    protected ModelTreeNode root;

    protected List listeners;

    public ModelTreeModel(ModelTreeNode root, TreeModelSource source) {
        init(root, source);
        return;
    }

    /**
     * setRoot fires events at once, but at construction no listener is registered yet, so nothing
     * is delivered then.
     */
    private void init(ModelTreeNode root, TreeModelSource source) {
        setSource(source);
        source.setTreeModel(this);
        setRoot(root);
        return;
    }


    private void setSource(TreeModelSource source) {
        this.source = source;
        return;
    }

    /** The node at the root of the tree. */
    public ModelTreeNode getRootNode() {
        return root;
    }

    public TreeModelSource getSource() {
        return source;
    }

    /**
     * Replacing a non-null root with null fires a structure change with a null path. Setting a
     * root fires one with the path to the new root. Setting null over null fires nothing.
     */
    public void setRoot(final ModelTreeNode root) {
        final ModelTreeNode oldRoot = this.root;
        this.root = root;
        if (root == null && oldRoot != null) {
            fireTreeStructureChanged(this, (TreePath) null);
        } else if (root != null) {
            ModelTreeNode[] pathToRoot_ = getPathToNode(root);
            final ModelTreeNode[] pathToRoot = pathToRoot_;
            fireStructureChanged(this, pathToRoot, null, null);
        }

        return;
    }

    public Object getRoot() {
        return root;
    }

    private void setListeners(List listeners) {
        this.listeners = listeners;
    }

    /**
     * The list is created lazily and only when load is true, so read-only callers see null while
     * no listener is registered.
     */
    private List getListeners(boolean load) {
        if ((this.listeners == null) && (load)) {
            setListeners(new Vector());
        }
        return listeners;
    }

    public void addTreeModelListener(TreeModelListener tml) {
        getListeners(true).add(tml);
        return;
    }

    /**
     * Sets the list back to null once its last listener is removed, which restores the lazy empty
     * state.
     */
    public void removeTreeModelListener(TreeModelListener tml) {
        List listeners = getListeners(false);

        if ((listeners != null) && (listeners.remove(tml))) {
            if (listeners.isEmpty())
                setListeners(null);
        }
        return;
    }


    /**
     * Returns a copy so that delivery loops over a fixed array. With no list it returns an empty
     * array, never null.
     */
    private TreeModelListener[] getListenerArray() {
        TreeModelListener[] array = null;
        List listeners = getListeners(false);

        if (listeners != null) {
            array =
                    new TreeModelListener[listeners.size()];
            listeners.toArray(array);
        } else
            array =
                    new TreeModelListener[0];
        return array;
    }


    /**
     * A null parent or child gives -1, the TreeModel value for "not a child".
     */
    public int getIndexOfChild(Object parent, Object child) {
        if ((parent == null) || (child == null)) {
            return -1;
        }

        ModelTreeNode pref = (ModelTreeNode) parent;
        ModelTreeNode cref = (ModelTreeNode) child;
        return pref.getIndex(cref);
    }

    private void fireNodesChanged(Object source, Object[] path, int[] indices, Object[] children) {
        TreeModelEvent event =
                new TreeModelEvent(source, path, indices, children);
        TreeModelListener[] array = getListenerArray();

        for (int i = 0; i < array.length; i++)
            array[i].treeNodesChanged(event);
    }

    private void fireTreeStructureChanged(Object source, TreePath path) {
        TreeModelListener[] array = getListenerArray();
        TreeModelEvent event = new TreeModelEvent(source, path);
        for (int i = 0; i < array.length; i++)
            array[i].treeStructureChanged(event);
        return;
    }

    private void fireStructureChanged(Object source, Object[] path, int[] indices, Object[] children) {
        TreeModelEvent event =
                new TreeModelEvent(source, path, indices, children);

        TreeModelListener[] array = getListenerArray();

        for (int i = 0; i < array.length; i++)
            array[i].treeStructureChanged(event);
        return;
    }

    public Object getChild(Object parent, int index) {
        Object result = null;
        ModelTreeNode pn = (ModelTreeNode) parent;
        Object node = pn.getChildAt(index);
        result = node;

        return result;
    }

    public int getChildCount(Object parent) {
        int count = 0;

        ModelTreeNode pn = (ModelTreeNode) parent;
        count = pn.getChildCount();
        return count;
    }

    public boolean isLeaf(Object node) {
        boolean check = true;
        ModelTreeNode n = (ModelTreeNode) node;
        check = n.isLeaf();
        return check;
    }

    /**
     * Fires a structure change from the root down; does nothing while there is no root.
     */
    public void reload() {
        ModelTreeNode root = (ModelTreeNode) getRoot();
        if (root == null)
            return;
        reloadNode(root);
    }


    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        // The new value is not stored; only a node-changed event for the last path component is
        // fired.
        fireNodeChanged((ModelTreeNode) path.getLastPathComponent());
        return;
    }


    public void reloadNode(ModelTreeNode aNode) {
        if (aNode == null)
            return;
        fireStructureChanged(this, getPathToNode(aNode),
                null, null);
        return;
    }


    public ModelTreeNode[] getPathToNode(ModelTreeNode aNode) {
        ModelTreeNode[] pathListing = null;
        int depth = 0;
        pathListing = buildPath(aNode, depth);
        return pathListing;
    }

    /**
     * Climbs parent links, counting depth, and allocates the array once the root is reached. Each
     * frame then writes its node at length - depth, so the root ends up at index 0. For root R,
     * child C and grandchild G, G has depth 1, C 2 and R 3, so the array has length 3 with R at 0,
     * C at 1 and G at 2. A chain that hits a null parent first is sized by the depth so far. A
     * null start returns null.
     */
    private ModelTreeNode[] buildPath(ModelTreeNode aNode, int depth) {
        ModelTreeNode[] result = null;

        if (aNode == null) {
            if (depth == 0)
                return null;
            else {
                result = new ModelTreeNode[depth];
                return result;
            }
        }
        depth++;
        if (aNode == getRoot()) {
            result = new ModelTreeNode[depth];
        } else {
            ModelTreeNode p = (ModelTreeNode) aNode.getParent();
            result = buildPath(p, depth);
        }
        result[result.length -
                depth] = aNode;
        return result;
    }

    /**
     * Does nothing while no listener is registered. The root itself is reported through
     * fireChildrenChanged with null indices. Any other node is reported by its index in its
     * parent, and it is skipped if the parent does not list it.
     */
    private void fireNodeChanged(ModelTreeNode aNode) {
        if (getListeners(false) == null)
            return;
        if (aNode == null)
            return;
        ModelTreeNode node = aNode;
        ModelTreeNode parent = (ModelTreeNode) node.getParent();
        if (parent == null &&
                node == getRoot()) {
            fireChildrenChanged(node, (int[]) null);
        } else {

            if (parent != null) {
                int index = parent.getIndex(node);
                if (index != -1) {
                    int[] indices = new int[1];
                    indices[0] = index;
                    fireChildrenChanged(parent, indices);
                }
            }
        }
        return;
    }

    /**
     * Null indices are reported only for the root, as an event with the root's path and no
     * children. An empty index array reports nothing.
     */
    private void fireChildrenChanged(ModelTreeNode parent, int[] indices) {
        if (parent == null)
            return;
        if (indices != null) {
            if (indices.length > 0) {
                Object[] children = new Object[indices.length];
                for (int i = 0; i < indices.length; i++)
                    children[i] = parent.getChildAt(indices[i]);
                fireNodesChanged(this,
                        getPathToNode(parent), indices, children);
            }// Otherwise there are no children to report.
        } else if (parent == getRoot()) {
            fireNodesChanged(this, getPathToNode(parent),
                    null, null);
        }
        return;
    }


    // ---- a filter of what the tree shows (Export XML's model tab) ----

    private ModelTreeFilter filter;

    /** Shows only what the filter lets through; a source that builds the tree builds it again. */
    public void setFilter(ModelTreeFilter filter) {
        // Only an ElementTreeSource is told to rebuild. With any other source the filter is stored
        // but the tree is not refreshed here.
        this.filter = filter;
        if (source instanceof ElementTreeSource) {
            ((ElementTreeSource) source).filterChanged(this);
        }
    }

    public ModelTreeFilter getFilter() {
        return filter;
    }

    /** The model element of the root node, or null. */
    public Object getRootElement() {
        return root == null ? null : root.getElement().getElement();
    }
}
