package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The XML labels and converters of properties (ModelPropertyWriter2), by the owner's model type and
 * the property's name; a null model type stands for every type.
 */
public class PropertyMappings {

    private final Map<String, String> labels = new HashMap<String, String>();
    private final Map<String, ConverterSet> converters = new HashMap<String, ConverterSet>();

    private static String key(String modelType, String propertyName) {
        // The type and the name are joined with a dot: ("Class", "name") gives "Class.name", and a
        // null type gives ".name".
        return (modelType == null ? "" : modelType) + "." + propertyName;
    }

    public void setLabel(String modelType, String propertyName, String label) {
        labels.put(key(modelType, propertyName), label);
    }

    /** The label written instead of the property's name; null for none. */
    public String getLabel(String modelType, String propertyName) {
        String label = labels.get(key(modelType, propertyName));
        // The label of the owner's type comes first, then the one for every type. A null type
        // looks up only the one for every type.
        return label != null || modelType == null ? label : labels.get(key(null, propertyName));
    }

    public void addConverter(String modelType, String propertyName, ValueConverter converter) {
        String key = key(modelType, propertyName);
        // Converters add up: the set is made on the first add and later ones join it.
        ConverterSet set = converters.get(key);
        if (set == null) {
            set = new ConverterSet();
            converters.put(key, set);
        }
        set.add(converter);
    }

    /** The converters of the property; null where none was added. */
    public ConverterSet getConverterSet(String modelType, String propertyName) {
        // No fallback to the every-type set, unlike getLabel.
        return converters.get(key(modelType, propertyName));
    }

    /** The XML element name of the property (its label); null for none. */
    public String getElementName(String modelType, String propertyName) {
        // The same lookup as getLabel, with the every-type fallback.
        return getLabel(modelType, propertyName);
    }

    /** The converters of the property; null where none was added. */
    public ConverterSet getConverters(String modelType, String propertyName) {
        // The same as getConverterSet, with no fallback.
        return getConverterSet(modelType, propertyName);
    }
}
