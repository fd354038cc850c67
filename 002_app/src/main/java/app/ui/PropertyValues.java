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
}
