package app.ui;

/** An option stored in a model node (ModelNode.findOption): its key and stored value, numbers in their text form. */
public class OptionEntry {

    private final String name;
    private final Object value;

    public OptionEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /** True when the stored value is a number. */
    public boolean hasIntValue() {
        if (value instanceof Number) {
            return true;
        }
        if (value instanceof String) {
            try {
                // Surrounding whitespace is allowed, so " 42 " counts. "4.2" and values beyond int
                // range do not.
                Integer.parseInt(((String) value).trim());
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /** The stored value as a number; 0 when it is not one. */
    public int getIntValue() {
        if (value instanceof Number) {
            // A Number is cut to an int, e.g. a Double 3.9 gives 3.
            return ((Number) value).intValue();
        }
        return hasIntValue() ? Integer.parseInt(((String) value).trim()) : 0;
    }
}
