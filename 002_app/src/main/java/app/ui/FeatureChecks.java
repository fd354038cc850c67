package app.ui;

/**
 * The extra check ProductFeatures makes for one of its switches. No licence behind it is known,
 * so it answers "not licensed".
 */
final class FeatureChecks {

    private FeatureChecks() {
    }

    static boolean isSupported() {
        // Always false, so callers treat the feature as unavailable.
        return false;
    }
}
