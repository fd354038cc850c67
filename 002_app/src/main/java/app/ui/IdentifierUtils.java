package app.ui;

/**
 * Names of generated code made from model names.
 */
public final class IdentifierUtils {

    private IdentifierUtils() {
    }

    /**
     * The name as an identifier of the language: letters, digits and "_" kept, any other character
     * made "_", and "_" put before a leading digit; "_" for no name.
     */
    public static String toIdentifier(int language, String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; name != null && i < name.length(); i++) {
            char c = name.charAt(i);
            // Unicode letters and digits pass as well; "a-b c" gives "a_b_c".
            sb.append(Character.isLetterOrDigit(c) || c == '_' ? c : '_');
        }
        // A null or empty name gives "_"; "2nd" gives "_2nd".
        if (sb.length() == 0 || Character.isDigit(sb.charAt(0))) {
            sb.insert(0, '_');
        }
        return sb.toString();
    }

    /** The name with a lower-case first letter ("Order" gives "order"); "" for no name. */
    public static String toDefaultName(String name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        // Only the first character changes: "URL" gives "uRL".
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
