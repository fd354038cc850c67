package app.ui;

/**
 * The element that a built element goes under (ElementBuilder's scope).
 */
public class ParentEntry {

    /**
     * Set only by the element constructor; null in an entry made for a walk of model files.
     */
    public final ModelElement2 element;

    public ParentEntry(ModelElement2 element) {
        this.element = element;
        this.node = null;
        this.parent = null;
    }

    /** The stored node a walk of model files is in (ModelAddressLoader), and the entry of the node it is in, or null. */
    public final ModelNode node;
    /**
     * Null at the outermost node of the walk. Following the parent chain reaches that node's
     * entry.
     */
    public final ParentEntry parent;

    /**
     * An entry for a walk of model files; its element is always null.
     */
    public ParentEntry(ModelNode node, ParentEntry parent) {
        this.element = null;
        this.node = node;
        this.parent = parent;
    }
}
