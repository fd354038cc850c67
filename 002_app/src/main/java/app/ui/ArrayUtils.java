package app.ui;

import java.util.Arrays;

/**
 * Helpers for the arrays of the records (SoundBox): a copy, equality, and a field in a record's
 * text.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A copy of the bytes; null for null. */
    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    /** True when both are null or hold the same bytes. */
    public static boolean equal(byte[] a, byte[] b) {
        // Two nulls are equal; a null and an empty array are not.
        return Arrays.equals(a, b);
    }

    /** Appends "name=value; " to the text. */
    public static void appendField(StringBuffer text, String name, int value) {
        // For "rate" and 44 this appends "rate=44; ", trailing space included, so fields chain.
        text.append(name).append('=').append(value).append("; ");
    }
}
