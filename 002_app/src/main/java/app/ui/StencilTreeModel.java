package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The stencil library as a tree: under the root (the list of folders) the folders, under each its
 * categories, under each its items. A change anywhere reloads the tree from the root.
 */
public class StencilTreeModel implements TreeModel {

    /**
     * Never null: a null root becomes the empty list, so the identity check in children and the
     * counts still work.
     */
    private List root = Collections.EMPTY_LIST;

    private final List listeners = new ArrayList();

    public void setRoot(List folders) {
        root = folders == null ? Collections.EMPTY_LIST : folders;
        fireChanged();
    }

    public Object getRoot() {
        return root;
    }

    private List children(Object parent) {
        // The root is matched by identity, so a folder or category list that merely equals it is
        // not taken for the root.
        if (parent == root) {
            return root;
        }
        if (parent instanceof StencilFolder) {
            return ((StencilFolder) parent).getCategories();
        }
        if (parent instanceof StencilCategory) {
            return ((StencilCategory) parent).getItems();
        }
        // Items, and anything else, have no children.
        return Collections.EMPTY_LIST;
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    public boolean isLeaf(Object node) {
        // Only items are leaves, so an empty folder or category still shows as openable.
        return node instanceof StencilItem;
    }

    public int getIndexOfChild(Object parent, Object child) {
        return children(parent).indexOf(child);
    }

    /**
     * Edits made in the tree are ignored; names change only through the library.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
        listeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listeners.remove(l);
    }

    /**
     * Each change event, whatever the node, is reported as a change of the whole structure under
     * the root, so JTree drops its expanded paths.
     */
    public void nodeAdded(Object node) {
        fireChanged();
    }

    public void nodeRemoved(Object node) {
        fireChanged();
    }

    public void nodeChanged(Object node) {
        fireChanged();
    }

    public void nodeMoved(Object node, Object newParent) {
        fireChanged();
    }

    private void fireChanged() {
        TreeModelEvent event = new TreeModelEvent(this, new Object[] {root});
        // Works on a copy, so a listener may add or remove listeners while the event is sent.
        Object[] all = listeners.toArray();
        for (int i = 0; i < all.length; i++) {
            ((TreeModelListener) all[i]).treeStructureChanged(event);
        }
    }
}
