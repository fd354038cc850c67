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
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
