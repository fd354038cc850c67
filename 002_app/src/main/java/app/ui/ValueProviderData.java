package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The saved form of a ValueProviderSet. */
public class ValueProviderData {

    private Map<String, String> values = new LinkedHashMap<String, String>();

    public Map<String, String> getValues() {
        return values;
    }

    public void setValues(Map<String, String> values) {
        // The map is kept as given, not copied; the copier passes a fresh one.
        this.values = values;
    }
}
