package app.ui;

/** Comparisons of values that may be null. */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /** True where both are null or the first equals the second. */
    public static boolean areEqual(Object a, Object b) {
        // A null first value is checked here, so equals is never called on null.
        return a == null ? b == null : a.equals(b);
    }
}
