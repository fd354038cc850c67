package app.ui;

/**
 * Checks of what must hold; a failed check trips while Java assertions are on.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void check(boolean condition) {
        // Without -ea nothing is checked, yet the caller has already evaluated the condition.
        assert condition : "check failed";
    }
}
