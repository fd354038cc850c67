package app.ui;

/**
 * PHP names made from model names: letters, digits and "_" are kept, a class name starts upper
 * case and a variable name lower case.
 */
public final class PhpNaming {

    private PhpNaming() {
    }

    public static String toClassName(String name) {
        String s = identifier(name);
        return s.length() == 0 ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String toVariableName(String name) {
        String s = identifier(name);
        return s.length() == 0 ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static String identifier(String name) {
        StringBuilder sb = new StringBuilder();
        // A null name gives an empty result.
        for (int i = 0; name != null && i < name.length(); i++) {
            char c = name.charAt(i);
            // Other characters are dropped, not replaced: "order-item 2" becomes "orderitem2", and
            // the class name becomes "Orderitem2".
            if (Character.isLetterOrDigit(c) || c == '_') {
                sb.append(c);
            }
        }
        if (sb.length() > 0 && Character.isDigit(sb.charAt(0))) {
            // A leading digit gets "_" before it, so "2nd" gives "_2nd" in both forms.
            sb.insert(0, '_');
        }
        return sb.toString();
    }
}
