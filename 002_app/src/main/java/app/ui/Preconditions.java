package app.ui;

/**
 * Checks of a state that must hold; a check that fails throws IllegalStateException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws IllegalStateException with no message when the condition is false.
     */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
