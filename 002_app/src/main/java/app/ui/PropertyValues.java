package app.ui;

/**
 * The text values of a property that is on or off (CheckBoxCellEditor2), as a boolean reads as
 * text.
 */
public final class PropertyValues {

    public static final String CHECKED = "true";
    public static final String UNCHECKED = "false";

    private PropertyValues() {
    }

    /**
     * The value of the property (EditorProvider: to see whether it is one of the values listed);
     * as text where asked, null staying null. The model is optional.
     */
    public static Object getValue(ElementProperty prop, boolean asText, ModelObject model) {
        Object value = prop.getValue();
        // String.valueOf turns a Boolean true into "true", equal to CHECKED; the model argument is
        // not read.
        return asText && value != null ? String.valueOf(value) : value;
    }
}
