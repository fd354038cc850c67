package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The value providers of a diagram object: by name, the expression that gives each value. */
public class ValueProviderSet {

    /**
     * Names keep the order they were first put in; putting a name again replaces its expression.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public Map<String, String> getValues() {
        return values;
    }

    public void put(String name, String expression) {
        values.put(name, expression);
    }
}
