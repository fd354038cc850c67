package app.ui;

/** Array helpers (ConflictResolver): a copy of an array, null for null. */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static <T> T[] copyOf(T[] array) {
        // clone copies the array only; the copy shares its elements with the original.
        return array == null ? null : array.clone();
    }
}
