package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A node of an explorer tree that decides its own actions (the logical view, LogicalViewNode): what
 * it shows (getUserObject, updateLabel), whether it may be selected, renamed, deleted, moved,
 * expanded and collapsed, and what opening (expanding), refreshing and closing (collapsing) it
 * does. Its children are loaded by those actions, so a node that can expand is no leaf while it
 * holds none yet. The tree that shows it (PaneManager's logical view) calls the hooks.
 */
public abstract class ExplorerNode implements MutableTreeNode {

    private MutableTreeNode parent;
    private final List<MutableTreeNode> children = new ArrayList<MutableTreeNode>();

    // ---- the node's own behaviour ----

    /** What the node stands for. */
    protected abstract Object getUserObject();

    /** True where selecting the node shows it in the tree's viewer (showIn). */
    protected boolean isSelectable() {
        return canSelect();
    }

    /** Shows the node in the label the tree paints it with, in the style given. */
    protected void updateLabel(JLabel component, NodeStyle style) {
        component.setText(toString());
        component.setIcon(style.icon);
    }

    protected abstract void showIn(NodeViewer viewer);

    protected abstract void open();

    protected abstract void refresh();

    protected abstract void close();

    protected abstract boolean canRename();

    protected abstract boolean canDelete();

    protected abstract boolean canMove();

    protected abstract boolean canExpand();

    protected abstract boolean canCollapse();

    protected abstract boolean canSelect();

    // ---- children ----

    public void add(MutableTreeNode child) {
        // Re-adding a current child moves it to the end. It is removed from this list before the
        // index is used, hence size minus one: with 3 children, index 2.
        insert(child, child.getParent() == this ? children.size() - 1 : children.size());
    }

    /** Lets go of every child. */
    public void removeAllChildren() {
        // Runs from the end, so each removal shifts no index still to visit.
        for (int i = children.size() - 1; i >= 0; i--) {
            remove(i);
        }
    }

    public TreeNode getChildAt(int childIndex) {
        return children.get(childIndex);
    }

    public int getChildCount() {
        return children.size();
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getIndex(TreeNode node) {
        return children.indexOf(node);
    }

    public boolean getAllowsChildren() {
        return true;
    }

    /** A leaf holds no children and cannot load any (canExpand). */
    public boolean isLeaf() {
        return children.isEmpty() && !canExpand();
    }

    public Enumeration children() {
        // Enumerates a copy, so adding or removing children during the enumeration is harmless.
        return Collections.enumeration(new ArrayList<MutableTreeNode>(children));
    }

    public void insert(MutableTreeNode child, int index) {
        // The child is detached from its old parent first, so it never sits in two lists.
        child.removeFromParent();
        children.add(index, child);
        child.setParent(this);
    }

    public void remove(int index) {
        MutableTreeNode child = children.remove(index);
        // Clearing the parent makes a later removeFromParent of that child do nothing.
        child.setParent(null);
    }

    public void remove(MutableTreeNode node) {
        int index = children.indexOf(node);
        // A node not held here is ignored.
        if (index >= 0) {
            remove(index);
        }
    }

    /** The node's user object is the one it decides (getUserObject); it is not set from outside. */
    public void setUserObject(Object object) {
        // Always throws. The message names the node's class and its user object.
        throw new UnsupportedOperationException(getClass().getName() + " shows " + getUserObject() + " only");
    }

    public void removeFromParent() {
        if (parent != null) {
            parent.remove(this);
        }
    }

    public void setParent(MutableTreeNode newParent) {
        // Only sets the field; the parent's list is changed by insert and remove.
        parent = newParent;
    }
}
