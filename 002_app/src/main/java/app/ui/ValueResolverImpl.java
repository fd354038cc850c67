package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves named int and boolean values from a table of values by name, through its
 * ResolverAdapter: a value that is missing or does not read as the type asked gives the default.
 * The source is passed on but not read (a ValueSource gives no values by name).
 */
class ValueResolverImpl {

    private final Map<String, String> values;

    ValueResolverImpl(Map<String, String> values) {
        // The table is copied, so later changes to the caller's map do not reach the resolver.
        this.values = new HashMap<String, String>(values);
    }

    /** The resolver that answers from this table. */
    ValueResolver getResolver() {
        return new ResolverAdapter(this);
    }

    static int resolveInt(ValueResolverImpl resolver, ValueSource source, String name, int defaultValue) {
        String value = resolver.values.get(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Spaces around the number are allowed: " 42 " reads as 42; "4.2" or "" gives the
            // default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static boolean resolveBoolean(ValueResolverImpl resolver, ValueSource source, String name, boolean defaultValue) {
        String value = resolver.values.get(name);
        if (value == null) {
            return defaultValue;
        }
        value = value.trim();
        // Case is ignored, so "TRUE" reads as true; "yes" or "1" gives the default.
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }
}
