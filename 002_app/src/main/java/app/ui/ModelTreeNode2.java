package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of an editor's model tree: it holds elements as children, in order, and the nodes moved
 * under it. A node links to a model element once: it refuses a second link to the same element.
 */
public class ModelTreeNode2 {

    private ModelTreeNode2 parent;
    private final List<Element2> children = new ArrayList<Element2>();
    private final List<ModelTreeNode2> nodes = new ArrayList<ModelTreeNode2>();
    private final boolean valueBased;
    private Object value;

    public ModelTreeNode2() {
        this.valueBased = false;
    }

    /**
     * A node that stands for a value (a value-based link): its first two children are the
     * components it links, its first and second end (BaseComponent.getFirstLinks, getSecondLinks).
     */
    public ModelTreeNode2(Object value) {
        this.valueBased = true;
        this.value = value;
    }

    /** Adds the child; a component that becomes the first or second child of a link knows the link by it. */
    public void addChild(Element2 child) {
        children.add(child);
        // Only the first two children are ends: the first gets the link in its from-connectors,
        // the second in its to-connectors; later children get nothing.
        if (valueBased && children.size() <= 2) {
            (children.size() == 1 ? child.getFromConnectors() : child.getToConnectors()).add(this);
        }
    }

    /** True where the node stands for a value (made with one). */
    public boolean isValueBased() {
        return valueBased;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Moves the node from its parent, if it has one, under this node. */
    public void reparent(ModelTreeNode2 child) {
        // A child already under this node is removed and added again, so it moves to the end.
        if (child.parent != null) {
            child.parent.nodes.remove(child);
        }
        child.parent = this;
        nodes.add(child);
    }

    /** Removes the node's elements and the nodes under it. */
    public void clearChildren() {
        children.clear();
        // Detached nodes lose their parent, so a later reparent does not try to remove them from
        // this node.
        for (ModelTreeNode2 node : nodes) {
            node.parent = null;
        }
        nodes.clear();
    }

    /** Whether the link can be added: no child links to its model element yet. */
    public boolean canAccept(ModelLinkRef link) {
        ModelElement2 target = link.getModelElement();
        for (Element2 child : children) {
            // Identity, not equals. Children without a model element never block, and a link with
            // no element is always accepted.
            if (child instanceof ModelLinkRef && child.getModelElement() != null && child.getModelElement() == target) {
                return false;
            }
        }
        return true;
    }

    /** The first child, or null where the node has none. */
    public Element2 getFirstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    /** The last child, or null where the node has none. */
    public Element2 getLastChild() {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }
}
