package app.ui;

/**
 * The block setting of an XML schema element or type. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class BlockConstants {

    /**
     * DEFAULT has code 0 and no word, so getValue returns null for it.
     */
    public static final BlockConstants DEFAULT = new BlockConstants(0);

    public final int value;

    private BlockConstants(int value) {
        this.value = value;
    }

    // ---- the values XML Schema writes (the plug-in API's strings, XsElementWrapper) ----

    public static final BlockConstants ALL = new BlockConstants(1, "#all");
    public static final BlockConstants EXTENSION = new BlockConstants(2, "extension");
    public static final BlockConstants RESTRICTION = new BlockConstants(3, "restriction");
    public static final BlockConstants SUBSTITUTION = new BlockConstants(4, "substitution");

    /**
     * NAMED must stay below the four constants it lists; declared above them, it would hold nulls.
     */
    private static final BlockConstants[] NAMED = {ALL, EXTENSION, RESTRICTION, SUBSTITUTION};

    /** The word of the value in XML Schema; null for DEFAULT, which leaves it unset. */
    private String text;

    private BlockConstants(int value, String text) {
        this(value);
        this.text = text;
    }

    public String getValue() {
        return text;
    }

    /** The constant of the word ("#all", "extension", "restriction", "substitution"); DEFAULT for null or any other word. */
    public static BlockConstants fromString(String text) {
        for (int i = 0; i < NAMED.length; i++) {
            // The comparison is called on the constant's word, so a null argument matches nothing
            // and gives DEFAULT.
            if (NAMED[i].text.equals(text)) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }

    /** The constant of the code the model stores; DEFAULT for an unknown one. */
    public static BlockConstants fromValue(int value) {
        // Code 0 and any code outside 1 to 4 give DEFAULT.
        for (int i = 0; i < NAMED.length; i++) {
            if (NAMED[i].value == value) {
                return NAMED[i];
            }
        }
        return DEFAULT;
    }
}
