package app.ui;

/**
 * The documentation of an element: its value is the HTML form, getText the plain text.
 */
public class DocumentationProperty extends ModelProperty implements v.bihh {

    private final String defaultValue;

    public DocumentationProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String defaultValue) {
        super(owner, name, displayName, editable);
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue() {
        // The HTML form of the stored text.
        return getOwner().getModelPropertyAsHTMLString(getName(), true);
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a String throws ClassCastException.
        getOwner().setModelPropertyAsHTMLString(getName(), (String) value);
    }

    /** The plain text. */
    public String getText() {
        return getOwner().getModelPropertyAsString(getName());
    }

    /** The value as the element holds it: the text, which setValue takes (getValue is the HTML form). */
    @Override
    public Object getRawValue() {
        return getText();
    }

    @Override
    public Object getDefaultValue() {
        // The value given at construction.
        return defaultValue;
    }
}
