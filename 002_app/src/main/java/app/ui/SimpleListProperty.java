package app.ui;

/** A list of elements the owner refers to. */
public class SimpleListProperty extends CollectionProperty {

    public SimpleListProperty(ModelElement2 owner, String name, String displayName, boolean editable, String[] types) {
        super(owner, name, displayName, editable, types);
    }
}
