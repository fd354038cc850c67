package app.ui;

/** Makes a text a file name of a report's page: letters, digits, '_', '-' and '.' stay, others are written as "%XX". */
public final class FileNameEncoder {

    private FileNameEncoder() {
    }

    public static String encode(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII letters and digits stay; others are encoded.
            if (c < 128 && (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.')) {
                out.append(c);
            } else {
                // A space gives "%20"; a character above 255 gives four digits, as in "%20AC".
                out.append('%').append(String.format("%02X", (int) c));
            }
        }
        return out.toString();
    }
}
