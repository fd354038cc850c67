package app.ui;

/** Text helpers: equality where either text may be null (HighlightedLabel), joining two texts (RequirementGridDiagramAction). */
public final class StringUtil {

    private StringUtil() {
    }

    /** True where both are null or both are the same text. */
    public static boolean isEqual(String first, String second) {
        // Null equals only null, and either side may be null.
        return first == null ? second == null : first.equals(second);
    }

    /** The two texts one after the other; a null one counts as empty. */
    public static String concat(String first, String second) {
        // Never returns null; two nulls give an empty text.
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
