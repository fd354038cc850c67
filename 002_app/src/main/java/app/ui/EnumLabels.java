package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The labels of the constants of integer enums of the metamodel, by model type and property
 * (ModelPropertyWriter2 writes the label in place of the number).
 */
public final class EnumLabels {

    /**
     * Static, so one set of labels serves every caller in the program.
     */
    private static final Map<String, String> LABELS = new HashMap<String, String>();

    private EnumLabels() {
    }

    /**
     * Joins type, property and value with dots: type Table, property kind and value 2 give
     * "Table.kind.2".
     */
    private static String key(String modelType, String propertyName, int value) {
        return modelType + "." + propertyName + "." + value;
    }

    public static void setLabel(String modelType, String propertyName, int value, String label) {
        // A second label for the same value replaces the first.
        LABELS.put(key(modelType, propertyName, value), label);
    }

    /** The label of the value; null where the property has no enum or the value no label. */
    public static String getLabel(String modelType, String propertyName, Integer value) {
        // A null value never has a label, whatever is registered.
        return value == null ? null : LABELS.get(key(modelType, propertyName, value.intValue()));
    }

    /** The label of the value (getLabel); null where it has none. */
    public static String getLabelFor(String modelType, String propertyName, Integer value) {
        return getLabel(modelType, propertyName, value);
    }

    public static String getLabelFor(String modelType, String propertyName, int value) {
        return getLabel(modelType, propertyName, Integer.valueOf(value));
    }
}
