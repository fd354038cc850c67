package app.ui;

/**
 * An item of a node group.
 */
public interface GroupItem {

    /** The descriptor of the element type the item stands for. */
    ElementDescriptor getDescriptor();
}
