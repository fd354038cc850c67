package app.ui;

/** A flag of a group of which at most one is set (the element's kinds that exclude each other). */
public class ExclusiveBooleanProperty extends BoolProperty {

    /**
     * Takes the same arguments as BoolProperty and adds no state or checks of its own.
     */
    public ExclusiveBooleanProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            boolean defaultValue) {
        super(owner, name, displayName, editable, defaultValue);
    }
}
