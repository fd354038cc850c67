package app.ui;

import java.util.Arrays;

/**
 * Describes one property of a diagram element that is stored on the element by key (see
 * DiagramElement.getProperty): its key, its kind ('a' a flag or value, 'e' an option, 'x' a list
 * of element ids) and its value, read and written through the element.
 */
public class ConnectorEnd2 {

    private final DiagramElement element;
    private final String key;
    private final char kind;

    public ConnectorEnd2(DiagramElement element, String key, char kind) {
        this.element = element;
        this.key = key;
        this.kind = kind;
    }

    public DiagramElement getElement() {
        return element;
    }

    /** The model element whose role the property's diagram element shows (its model element). */
    public ModelElement2 getRoleElement() {
        return element.getModelElement();
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    public char getKind() {
        return kind;
    }

    public String getValue() {
        return element.getProperty(key);
    }

    public void setValue(String value) {
        element.setProperty(key, value);
    }

    /** Stores an element as its id. */
    public void setValue(ModelElement2 value) {
        setValue(value == null ? null : value.getId());
    }

    public void setValue(Object value) {
        // An element is stored by its id, any other object by its String.valueOf text, and null
        // stays null.
        if (value instanceof ModelElement2) {
            setValue((ModelElement2) value);
        } else {
            setValue(value == null ? null : String.valueOf(value));
        }
    }

    /** The values of a list property, stored comma-separated. */
    public String[] getValues() {
        String value = getValue();
        // Null and "" both give an empty array rather than {""}. split drops trailing empty parts,
        // so "a,b,," gives {"a", "b"}.
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }

    public void setValues(String[] values) {
        StringBuilder value = new StringBuilder();
        // A null array stores "", which getValues reads back as no values. A null entry is written
        // as the text "null".
        for (int i = 0; values != null && i < values.length; i++) {
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setValue(value.toString());
    }

    @Override
    public String toString() {
        return key + Arrays.toString(getValues());
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** How the value names what it refers to: 'j' a list of ids, 'k' an id. */
    public char getType() {
        String value = getValue();
        // A single id, and also a null or empty value, count as 'k'. Only a value holding a comma
        // counts as 'j'.
        return value != null && value.indexOf(',') >= 0 ? 'j' : 'k';
    }
}
