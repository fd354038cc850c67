package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A node that groups nodes (ActionEntry unwraps one that holds a single node). */
public class CompositeNode extends LayoutNode {

    private final List<LayoutNode> children = new ArrayList<LayoutNode>();

    public CompositeNode(int width, int height) {
        super(width, height);
    }

    public void add(LayoutNode child) {
        children.add(child);
        // The parent link is set after the add, so every child in the list has this node as its
        // parent.
        child.setParent(this);
    }

    public int childCount() {
        return children.size();
    }

    public LayoutNode getChild(int index) {
        // Throws IndexOutOfBoundsException outside 0 to childCount() - 1.
        return children.get(index);
    }
}
