package app.ui;

/**
 * Reads and writes a flag ("final" and the like) that a model element keeps on a detail element of
 * its own (its code detail for one language). A subclass says how the detail element is found or
 * created and the name of the flag on it.
 */
public abstract class ModelPropertyBase {

    /**
     * The detail element of the element; created and set on it where create is true and it has
     * none, else null where it has none.
     */
    protected abstract ModelElement2 resolveDetailElement(ModelElement2 element, boolean create);

    /**
     * The name of the flag kept on the detail element that resolveDetailElement returns.
     */
    protected abstract String getFinalPropertyName();
}
