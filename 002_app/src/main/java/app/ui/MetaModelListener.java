package app.ui;

/**
 * A listener of a collection-valued property (MetaModelElement.addListener): told of each member
 * that joins or leaves it, and of a new order of its members (modelChanged).
 */
public interface MetaModelListener {

    /**
     * Names no member: the new order must be read from eventSource.
     */
    void modelChanged(MetaModelElement eventSource);

    void elementRemoved(MetaModelElement eventSource, ModelElement2 element);

    void elementAdded(MetaModelElement eventSource, ModelElement2 element);
}
