package app.ui;

/**
 * A text property whose value is set only once the whole model is read, as it names or depends on
 * other elements (the Simple XML reader defers it, SimpleXmlPropertyLoader).
 */
public class DeferredStringProperty extends StringProperty {

    public DeferredStringProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String defaultValue) {
        // Nothing beyond a string property; the subclass alone marks the value as deferred.
        super(owner, name, displayName, editable, defaultValue);
    }
}
