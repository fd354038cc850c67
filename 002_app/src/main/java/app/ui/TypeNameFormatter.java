package app.ui;

/**
 * The name a list of types shows for a type (ElementCellRenderer): the type in words, without
 * the prefix the list's types share ("ArchiMateNetwork" in a list of prefix "ArchiMate" reads
 * "Network").
 */
public final class TypeNameFormatter {

    private TypeNameFormatter() {
    }

    public static String format(String type, String prefix) {
        if (type == null || type.length() == 0) {
            // With no type the result is the empty text, never null.
            return "";
        }
        String name = type;
        // The prefix is cut only when the type is longer than it. A type equal to the prefix keeps
        // its full name and never becomes empty.
        if (prefix != null && prefix.length() > 0 && type.length() > prefix.length() && type.startsWith(prefix)) {
            name = type.substring(prefix.length());
        }
        return TypeLabels.getInstance().getLabel(name);
    }
}
