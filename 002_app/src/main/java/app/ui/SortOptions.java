package app.ui;

/**
 * The order of lists of diagram elements, kept in the user's options (Settings) under
 * "sort.mode": BY_NAME (the default, also where the value kept is not a number) or BY_TYPE (by
 * model type, then by name).
 */
public class SortOptions {

    public static final String MODE_KEY = "sort.mode";
    public static final int BY_NAME = 0;
    public static final int BY_TYPE = 1;

    private final Settings settings;

    SortOptions(Settings settings) {
        this.settings = settings;
    }

    public int getSortMode() {
        String value = settings.get(MODE_KEY);
        // With no value stored, the default BY_NAME applies.
        if (value == null) {
            return BY_NAME;
        }
        try {
            // Spaces around the number are allowed; any number parsed is returned as it is, even
            // one that is neither BY_NAME nor BY_TYPE.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return BY_NAME;
        }
    }
}
