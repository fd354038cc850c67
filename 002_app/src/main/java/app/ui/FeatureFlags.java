package app.ui;

/** Switches of features that an edition may leave off. */
public final class FeatureFlags {

    /** Whether the General options show their optional-feature tab; off unless set. */
    public static boolean optionalTabEnabled = false;

    /**
     * Never instantiated; the class only holds static switches.
     */
    private FeatureFlags() {
    }
}
