package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values a property view shows of an element ("attributeName", "attributeDescription",
 * ...), which ElementPropertySync2 keeps in step with the element.
 */
public class AttributeSet {

    /**
     * Keeps the order in which names were first asked for.
     */
    private final Map<String, Value> attributes = new LinkedHashMap<String, Value>();

    /** The value of the name; a new empty one the first time it is asked for. */
    public Value getAttribute(String name) {
        Value value = attributes.get(name);
        if (value == null) {
            value = new TextValue();
            // Stored at once, so later calls return the same value; its text is null until
            // setValue.
            attributes.put(name, value);
        }
        return value;
    }

    /** A value held as text. */
    static class TextValue implements Value {

        private String text;

        public void setValue(String value) {
            text = value;
        }

        public String toString() {
            return text;
        }
    }
}
