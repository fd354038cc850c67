package app.ui;

/**
 * What a RefreshingView refreshes: it is prepared for a refresh (with the pass it is prepared
 * for), then refreshed with the view's current state (DeferredStateRefresh).
 */
interface StateRefreshTarget {

    /** Gets ready for the refresh that follows. */
    void prepareRefresh(int pass);

    /** Shows the state. */
    void refresh(Object state);
}
