package app.ui;

/** Helpers on arrays. */
public final class ArrayHelper {

    private ArrayHelper() {
    }

    /** Whether the array holds the value (equals; null matches null); a null array holds nothing. */
    public static boolean contains(Object[] array, Object value) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length; i++) {
            // The value's equals is called, not the element's, so a null element never throws.
            if (value == null ? array[i] == null : value.equals(array[i])) {
                return true;
            }
        }
        return false;
    }
}
