package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The labels of the values of a one-character choice attribute, by the character stored. */
public class LabelSet {

    private final Map<Character, String> labels = new HashMap<Character, String>();

    public void setLabel(char value, String label) {
        labels.put(Character.valueOf(value), label);
    }

    /** The label of the value; the value itself, as text, where it has none. */
    public String getLabel(char value) {
        String label = labels.get(Character.valueOf(value));
        // A value with no label, or with a null one, shows as itself: 'A' gives "A".
        return label != null ? label : String.valueOf(value);
    }
}
