package app.ui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A change tree's node whose children are made the first time the tree asks for them: one
 * createChild per object getChildObjects gives, those it makes no node for left out.
 */
public abstract class LazyTreeNode extends DefaultMutableTreeNode implements ChangeNode {

    private boolean loaded;

    protected LazyTreeNode() {
    }

    /** The objects the children are made of. */
    protected abstract Object[] getChildObjects();

    /** The node for a child object, or null for none. */
    protected abstract ChangeNode createChild(Object object);

    /**
     * loaded is set before the children are made, so a call back into the node while they are
     * being made does not load twice.
     */
    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        Object[] objects = getChildObjects();
        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                ChangeNode child = createChild(objects[i]);
                if (child != null) {
                    // The super methods add a child without going back through the overridden
                    // getChildCount.
                    super.insert(child, super.getChildCount());
                }
            }
        }
    }

    /** Drops the children made, so they are made again when next asked for. */
    public void reset() {
        // Must run while loaded is still true. removeAllChildren calls the overridden
        // getChildCount; with loaded false first, that call would load the children again and then
        // remove them, leaving the node empty but marked loaded.
        super.removeAllChildren();
        loaded = false;
    }

    @Override
    public int getChildCount() {
        load();
        return super.getChildCount();
    }

    @Override
    public TreeNode getChildAt(int index) {
        load();
        return super.getChildAt(index);
    }

    @Override
    public int getIndex(TreeNode child) {
        load();
        return super.getIndex(child);
    }

    @Override
    public Enumeration children() {
        load();
        return super.children();
    }

    @Override
    public boolean isLeaf() {
        // Asking whether the node is a leaf loads its children.
        return getChildCount() == 0;
    }
}
