package app.ui;

/**
 * Helps refreshes of views: prepares a refresh target before it is refreshed.
 */
final class RefreshSupport {

    /**
     * Not instantiable; only the static helper is used.
     */
    private RefreshSupport() {
    }

    /** Prepares the target for the given pass of a refresh. */
    static void prepare(StateRefreshTarget target, int pass) {
        target.prepareRefresh(pass);
    }
}
