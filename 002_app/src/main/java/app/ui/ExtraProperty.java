package app.ui;

/** A text property that an element has beside those its type declares. */
public class ExtraProperty extends StringProperty {

    public ExtraProperty(ModelElement2 owner, String name, String displayName, boolean editable) {
        // Passes null as StringProperty's last argument.
        super(owner, name, displayName, editable, null);
    }
}
