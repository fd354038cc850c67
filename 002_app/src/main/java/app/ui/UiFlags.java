package app.ui;

/**
 * Switches that the user interface code checks. Updates of the generated ids are held back while
 * an import runs (setSuppressed); the id managers read that one switch as isSuppressed,
 * isSuspended or isFrozen. The others keep their values.
 */
public final class UiFlags {

    /**
     * Volatile, so an import thread's change is seen at once by readers on the event thread.
     */
    private static volatile boolean suppressed;

    private UiFlags() {
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static void setSuppressed(boolean value) {
        suppressed = value;
    }

    /**
     * The same switch as isSuppressed.
     */
    public static boolean isSuspended() {
        return suppressed;
    }

    /**
     * The same switch as isSuppressed.
     */
    public static boolean isFrozen() {
        return suppressed;
    }

    /**
     * This and the switches below give fixed answers; setSuppressed never changes them.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isBatchMode() {
        return false;
    }

    public static boolean isReadOnly() {
        return false;
    }

    public static boolean isAutoRefresh() {
        return true;
    }

    public static boolean isNameEditing() {
        return true;
    }
}
