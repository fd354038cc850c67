package app.ui;

import java.util.HashMap;
import java.util.Map;

/** A link of a procedure step, of a type, with its values by name (an expected result's "procedure" and "expectedResults"). */
public class StepLink {

    private final LinkType type;
    private final Map<String, String> values = new HashMap<String, String>();

    public StepLink(LinkType type) {
        this.type = type;
    }

    public LinkType getType() {
        return type;
    }

    /** The value of the name as it is shown; empty where the link has none. */
    public String getNickPropertyValue(String name) {
        // A missing name, or a stored null, reads as "", so callers never get null.
        String value = values.get(name);
        return value == null ? "" : value;
    }

    public void setPropertyValue(String name, String value) {
        // Setting a name again replaces its old value.
        values.put(name, value);
    }
}
