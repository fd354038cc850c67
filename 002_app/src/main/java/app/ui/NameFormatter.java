package app.ui;

/**
 * Full names of entries: a name space and an entry, joined by a dot.
 */
public final class NameFormatter {

    public static final String SEPARATOR = ".";

    private NameFormatter() {
    }

    /** The entry's full name in the name space; the entry alone where the name space is empty. */
    public static String join(String space, String entry) {
        if (space == null || space.length() == 0) {
            return entry;
        }
        return space + SEPARATOR + entry;
    }
}
