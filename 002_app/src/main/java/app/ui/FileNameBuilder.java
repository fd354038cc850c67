package app.ui;

/**
 * The archive entry name of a picture of a BPMN export: "image-" kind "-" id ".png", with every
 * character that is not a letter, digit, '-' or '_' made '_'. Different keys give different names
 * as long as their ids differ after that.
 */
public final class FileNameBuilder {

    private FileNameBuilder() {
    }

    public static String build(ImageKey key) {
        return "image-" + clean(key.getKind()) + "-" + clean(key.getId()) + ".png";
    }

    private static String clean(String text) {
        StringBuilder name = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any letter or digit, not only ASCII, stays; "a b/c" gives "a_b_c", as "a_b_c" does.
            name.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' ? c : '_');
        }
        return name.toString();
    }
}
