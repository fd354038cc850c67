package app.ui;

/** Text helpers (TextWrapper). */
final class TextUtils {

    private TextUtils() {
    }

    /** The text with its line breaks ("\r\n" or "\r") made "\n"; null stays null. */
    static String normalize(String text) {
        if (text == null) {
            return null;
        }
        // "\r\n" first, else "a\r\nb" would give "a\n\nb".
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    /** Both null, or equal texts. */
    static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
