package app.ui;

/**
 * Static string helpers for names built from type and multiplicity text.
 */
public class TextUtil {

    /** The text with each run of white space made one space, and none at either end. */
    public static String normalize(String text) {
        return text == null ? null : text.trim().replaceAll("\\s+", " ");
    }

    /**
     * Used when you have a string and a possibly null postfix to add to it.
     * Returns null if string is null. If postfix is null or blank or string is "void",
     * string is returned unchanged; otherwise letters and symbols are stripped from
     * the postfix before it is appended.
     */
    public static String appendSafe(String string, String postfix) {
        // A null string gives null, whatever the postfix is.
        if (string == null) return string;

        // "void" takes no postfix, even with surrounding blanks.
        if (postfix == null || postfix.trim().equals("") || string.trim().equals("void")) {
            return string;
        } else {
            postfix = stripSymbols(postfix);
            return string + postfix;
        }

    }


    private static String stripSymbols(String str) {
        // Removes letters and the listed symbols. Digits, blanks and square brackets remain, so
        // "[*]" becomes "[]".
        return str.replaceAll("[a-zA-Z~!@#$%&*(){}|\\\"':;?><,./]", "");
    }


    public static boolean equalsWithSuffix(String name, String multiplicity, String queryName) {
        if (name == null || queryName == null) return false;

        // A blank multiplicity is not appended. With name "a" and multiplicity "[]", the match is
        // against "a[]".
        if (multiplicity != null && !multiplicity.trim().equals("")) {
            name = name + multiplicity;
        }

        return queryName.equals(name);
    }


    public static boolean isArray(String clsName) {
        if (clsName != null) {
            // A '[' in first place does not count, so "[I" is false and "int[]" is true.
            if (clsName.indexOf("[") > 0) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /** The text in the user's language (Localizer); null stays null. */
    public static String translate(String text) {
        return text == null ? null : Localizer.getInstance().translate(text);
    }

    /** True for null or text of no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
