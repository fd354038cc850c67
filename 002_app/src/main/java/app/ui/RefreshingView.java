package app.ui;

/**
 * A view whose refresh is deferred (DeferredStateRefresh): it holds the target to refresh and the
 * state the target is refreshed with.
 */
class RefreshingView {

    private final StateRefreshTarget refreshTarget;

    private final Object refreshState;

    /**
     * Target and state are fixed here for the life of the view.
     */
    RefreshingView(StateRefreshTarget refreshTarget, Object refreshState) {
        this.refreshTarget = refreshTarget;
        this.refreshState = refreshState;
    }

    /**
     * Static accessors read the target and the state of the given view.
     */
    static StateRefreshTarget getRefreshTarget(RefreshingView view) {
        return view.refreshTarget;
    }

    static Object getRefreshState(RefreshingView view) {
        return view.refreshState;
    }
}
