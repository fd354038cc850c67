package app.ui;

/**
 * Gives the children of the objects of a tree; a subclass finds them (getChildren). A provider is
 * made for the children's own order or for the reverse one (reverseOrder).
 */
public abstract class ChildrenProviderBase {

    private final boolean reverseOrder;

    protected ChildrenProviderBase(boolean reverseOrder) {
        // Fixed for the provider's life; getChildren still gives the children in their own order.
        this.reverseOrder = reverseOrder;
    }

    /** The children of the element in their own order; null where it has none. */
    protected abstract ChildElement[] getChildren(Object element);
}
