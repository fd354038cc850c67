package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The nodes a container action (ActionEntry) works on, in their order. */
public class LayoutContainer {

    private final List<LayoutNode> children = new ArrayList<LayoutNode>();

    public int childCount() {
        return children.size();
    }

    /**
     * The index must be within 0 to childCount() - 1, or the list throws.
     */
    public LayoutNode getChild(int index) {
        return children.get(index);
    }

    public void removeChild(int index) {
        children.remove(index);
    }

    /**
     * An index equal to childCount() appends. This does not set the child's parent.
     */
    public void addChild(LayoutNode child, int index) {
        children.add(index, child);
    }
}
