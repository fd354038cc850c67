package app.ui;

/**
 * The "stereotypes" property of an element: the list of the stereotypes applied to it.
 */
public class StereotypesProperty extends CollectionProperty {

    public StereotypesProperty(ModelElement2 owner, String name, String displayName, boolean editable, String[] types) {
        super(owner, name, displayName, editable, types);
    }
}
