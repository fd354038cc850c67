package app.ui;

/**
 * A flag of an element; ModelPropertyWriter2 writes it the way it writes boolean properties.
 */
public class FlagProperty extends BoolProperty {

    public FlagProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            boolean defaultValue) {
        // Adds only a type of its own. All behaviour is BoolProperty's.
        super(owner, name, displayName, editable, defaultValue);
    }
}
