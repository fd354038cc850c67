package app.ui;

import java.awt.Color;

/**
 * How property names and values are written to XML (ModelPropertyWriter2).
 */
public final class ValueFormatter {

    /** Ids written as they are. */
    public static final int ID_PLAIN = 0;
    /** Ids written as a reference inside the document: "#" and the id. */
    public static final int ID_REFERENCE = 1;

    private ValueFormatter() {
    }

    /** A name made fit for an XML attribute: letters, digits, '_', '-' and '.', not starting with a digit. */
    public static String toKey(String name) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Every other character becomes '_': "a b/c" becomes "a_b_c".
            key.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
        }
        // An empty key, or one starting with a digit, '-' or '.', gets a leading '_': "1x" becomes
        // "_1x".
        if (key.length() == 0 || !Character.isLetter(key.charAt(0)) && key.charAt(0) != '_') {
            key.insert(0, '_');
        }
        return key.toString();
    }

    /** The color as "#rrggbb". */
    public static String colorValue(Color color) {
        // Each channel is two lowercase hex digits and alpha is dropped: red 255, green 128, blue
        // 0 gives "#ff8000".
        return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
    }

    /** A text value as written: its line breaks made "\n". */
    public static String formatValue(String value, String propertyName) {
        // "\r\n" is replaced first, so a Windows break becomes one "\n", not two.
        return value.replace("\r\n", "\n").replace('\r', '\n');
    }

    /** The element id as the id mode writes it (ID_PLAIN, ID_REFERENCE). */
    public static String formatId(String id, int idMode) {
        // Any mode other than ID_REFERENCE writes the id plain.
        return idMode == ID_REFERENCE ? "#" + id : id;
    }

    /** The XML name a property's name is written under, as toKey makes it. */
    public static String toXmlName(String name) {
        return toKey(name);
    }

    /** A text value as read: its line breaks made "\n", as formatValue writes them. */
    public static String normalizeValue(String value, String propertyName) {
        return value == null ? null : formatValue(value, propertyName);
    }

    /** The color written as "#rrggbb" (colorValue), or as a number; throws NumberFormatException for other text. */
    public static Color parseColor(String text) {
        // Color.decode also takes "0x" hex and decimal; spaces around the text are trimmed first.
        return Color.decode(text.trim());
    }
}
