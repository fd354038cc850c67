package app.ui;

/**
 * An item of a node made over a base element in a context: the subclass takes what it shows from
 * the element and the context as it is made (TypedNodeItem: an XML Schema element's type and its
 * position in the context's business process).
 */
public abstract class NodeItemBase {

    protected NodeItemBase(Object baseElement, ItemContext context) {
        // This runs before the subclass's field initializers, which can overwrite what initialize
        // sets; initialize cannot rely on those fields.
        initialize(baseElement, context);
    }

    /** Reads the item's values from the base element, in the context; called once, by the constructor. */
    protected abstract void initialize(Object baseElement, ItemContext context);
}
