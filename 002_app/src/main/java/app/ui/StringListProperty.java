package app.ui;

/**
 * A property whose value is a list of texts (an element's stereotype names,
 * ElementProperties.getProperty).
 */
public class StringListProperty {

    private final String[] values;

    public StringListProperty(String[] values) {
        // The caller's array is kept, so changes made to it show through getValues.
        this.values = values;
    }

    public String[] getValues() {
        return values;
    }
}
