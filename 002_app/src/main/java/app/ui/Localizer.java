package app.ui;

/**
 * Looks up the display text of the user interface strings. The strings in the code are the
 * English texts themselves, so a text without a translation is shown as it is; "{0}", "{1}", ...
 * in a pattern are filled from the arguments.
 */
public class Localizer {

    private static final Localizer INSTANCE = new Localizer();

    protected Localizer() {
    }

    public static Localizer getInstance() {
        return INSTANCE;
    }

    /**
     * All three accessors return the same single instance.
     */
    public static Localizer get() {
        return INSTANCE;
    }

    public static Localizer instance() {
        return INSTANCE;
    }

    /**
     * No table is consulted: every text, null included, is returned unchanged.
     */
    public String translate(String text) {
        return text;
    }

    public String translate(String pattern, String arg) {
        return format(pattern, new String[] {arg});
    }

    /** The pattern with args[i] in place of each "{i}" (format). */
    public String translate(String pattern, String[] args) {
        return format(pattern, args);
    }

    public String getText(String text) {
        return translate(text);
    }

    public String getString(String text) {
        return translate(text);
    }

    public String getString(String pattern, String arg) {
        return format(pattern, new String[] {arg});
    }

    public String localize(String text) {
        return translate(text);
    }

    public String localize(String pattern, String arg) {
        return format(pattern, new String[] {arg});
    }

    public String get(String text) {
        return translate(text);
    }

    public String format(String pattern, String arg) {
        return format(pattern, new String[] {arg});
    }

    public String formatText(String pattern, String arg) {
        return format(pattern, new String[] {arg});
    }

    /**
     * Translates the pattern, then puts args[i] in place of each "{i}".
     */
    public String format(String pattern, String[] args) {
        String text = translate(pattern);
        // A null pattern gives null, and null args leave every "{0}" in place.
        if (text == null || args == null) {
            return text;
        }
        // The extra 16 characters are headroom for the arguments.
        StringBuffer result = new StringBuffer(text.length() + 16);
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Only a '{' looks for a closing brace, and the nearest '}' ends the candidate.
            int close = c == '{' ? text.indexOf('}', i) : -1;
            // At least one character must sit between the braces, so "{}" is copied as text.
            if (close > i + 1) {
                try {
                    // parseInt accepts a sign, so "{+1}" is filled from args[1] while "{-1}" fails
                    // the range check and stays as text.
                    int index = Integer.parseInt(text.substring(i + 1, close));
                    // An index outside args stays as text: "{0} of {2}" with args {"a", "b"} gives
                    // "a of {2}". A null argument is written as "null".
                    if (index >= 0 && index < args.length) {
                        result.append(args[index]);
                        i = close + 1;
                        continue;
                    }
                } catch (NumberFormatException e) {
                    // not a placeholder: copied as it is
                }
            }
            // Only the '{' is copied and the scan resumes at the next character, so "{{0}" gives
            // "{" followed by args[0].
            result.append(c);
            i++;
        }
        return result.toString();
    }
}
