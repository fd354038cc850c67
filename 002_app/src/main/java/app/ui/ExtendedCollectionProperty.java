package app.ui;

/**
 * A list property that an element type adds to the lists every element has (an element table
 * resolves it as any list).
 */
public class ExtendedCollectionProperty extends CollectionProperty {

    public ExtendedCollectionProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] types) {
        // Adds no behaviour; only the subclass type marks the list as added by the element type.
        super(owner, name, displayName, editable, types);
    }
}
