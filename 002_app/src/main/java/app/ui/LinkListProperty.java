package app.ui;

/** A list of the elements the owner links to. */
public class LinkListProperty extends CollectionProperty {

    /**
     * All arguments go to CollectionProperty unchanged; this class adds nothing to it.
     */
    public LinkListProperty(ModelElement2 owner, String name, String displayName, boolean editable, String[] types) {
        super(owner, name, displayName, editable, types);
    }
}
