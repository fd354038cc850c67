package app.ui;

/**
 * Whether an XML schema element may be nil. The code of each constant, read through {@code value},
 * is what the model stores.
 */
public final class NillableConstants {

    /**
     * Code 0 with no word, so getValue returns null and the value stays unset.
     */
    public static final NillableConstants DEFAULT = new NillableConstants(0);

    public final int value;

    private NillableConstants(int value) {
        this.value = value;
    }

    // ---- the values XML Schema writes (the plug-in API's strings, XsElementWrapper) ----

    public static final NillableConstants TRUE = new NillableConstants(1, "true");
    /**
     * NAMED must be declared after TRUE and FALSE; moved above them, it would be filled when both
     * are still null.
     */
    public static final NillableConstants FALSE = new NillableConstants(2, "false");

    /**
     * DEFAULT is not in this list, so neither lookup ever matches it by word or code.
     */
    private static final NillableConstants[] NAMED = {TRUE, FALSE};

    /** The word of the value in XML Schema; null for DEFAULT, which leaves it unset. */
    private String text;

    private NillableConstants(int value, String text) {
        // The code is set by the other constructor first, and the word is set after it.
        this(value);
        this.text = text;
    }

    public String getValue() {
        return text;
    }

    /** The constant of the word ("true", "false"); DEFAULT for null or any other word. */
    public static NillableConstants fromString(String text) {
        for (int i = 0; i < NAMED.length; i++) {
            // The matching is case-sensitive and null-safe because every named word is non-null:
            // "TRUE" or null gives DEFAULT.
            if (NAMED[i].text.equals(text)) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }

    /** The constant of the code the model stores; DEFAULT for an unknown one. */
    public static NillableConstants fromValue(int value) {
        for (int i = 0; i < NAMED.length; i++) {
            // Code 0 or any other unlisted code, such as 3, gives DEFAULT.
            if (NAMED[i].value == value) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }
}
