package app.ui;

/**
 * Whether an XML schema element or attribute is qualified. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class FormConstants {

    public static final FormConstants DEFAULT = new FormConstants(0);

    public final int value;

    private FormConstants(int value) {
        this.value = value;
    }

    // ---- the values XML Schema writes (the plug-in API's strings, XsElementWrapper) ----

    public static final FormConstants QUALIFIED = new FormConstants(1, "qualified");
    public static final FormConstants UNQUALIFIED = new FormConstants(2, "unqualified");

    /**
     * Must stay below QUALIFIED and UNQUALIFIED, or the array would be filled before they are
     * created and hold nulls.
     */
    private static final FormConstants[] NAMED = {QUALIFIED, UNQUALIFIED};

    /** The word of the value in XML Schema; null for DEFAULT, which leaves it unset. */
    private String text;

    private FormConstants(int value, String text) {
        this(value);
        this.text = text;
    }

    public String getValue() {
        return text;
    }

    /** The constant of the word ("qualified", "unqualified"); DEFAULT for null or any other word. */
    public static FormConstants fromString(String text) {
        // DEFAULT is not in NAMED, so its null text is never dereferenced; the match is
        // case-sensitive, so "Qualified" gives DEFAULT.
        for (int i = 0; i < NAMED.length; i++) {
            if (NAMED[i].text.equals(text)) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }

    /** The constant of the code the model stores; DEFAULT for an unknown one. */
    public static FormConstants fromValue(int value) {
        // A code of 0 falls through to DEFAULT as well.
        for (int i = 0; i < NAMED.length; i++) {
            if (NAMED[i].value == value) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }
}
