package app.ui;

/** Checks of what must hold; a failed one stops the work (ProtectedDataEntry). */
public final class Checks {

    private Checks() {
    }

    /**
     * A false condition throws IllegalStateException with a fixed text; true returns at once.
     */
    public static void verify(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed");
        }
    }
}
