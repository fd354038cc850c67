package app.ui;

/** A flag of a code detail (virtual, final and the like) shown as a check box. */
public class VirtualBooleanProperty extends BoolProperty {

    public VirtualBooleanProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            boolean defaultValue) {
        // Only the type differs from BoolProperty; the arguments pass through unchanged.
        super(owner, name, displayName, editable, defaultValue);
    }
}
