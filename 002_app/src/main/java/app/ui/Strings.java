package app.ui;

/** Text helpers. */
public final class Strings {

    private Strings() {
    }

    /** Whether the texts are equal, two nulls being equal. */
    public static boolean equal(String a, String b) {
        // Null equals only null, as in StringUtil.isEqual.
        return a == null ? b == null : a.equals(b);
    }
}
