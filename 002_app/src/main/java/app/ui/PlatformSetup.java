package app.ui;

/**
 * Called by ProductFeatures for the editions at level 12 outside codes a, p and g. The source
 * holds nothing for it to set up, so it does nothing.
 */
final class PlatformSetup {

    private PlatformSetup() {
    }

    /**
     * Deliberately empty; callers may call it any number of times.
     */
    static void initialize() {
    }
}
