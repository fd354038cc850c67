package app.ui;

/**
 * A list of elements the owner is made of: ModelPropertyWriter2 writes each of them with its
 * whole subtree under a container, filtered or not.
 */
public class CompositeCollectionProperty extends CollectionProperty {

    public CompositeCollectionProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] types) {
        // Only the type differs from a CollectionProperty; the arguments pass through unchanged.
        super(owner, name, displayName, editable, types);
    }
}
