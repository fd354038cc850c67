package app.ui;

/** A list of elements of several types. */
public class MultiCollectionProperty extends CollectionProperty {

    public MultiCollectionProperty(ModelElement2 owner, String name, String displayName, boolean editable, String[] types) {
        // types lists the element types the list may hold, passed on unchanged.
        super(owner, name, displayName, editable, types);
    }
}
