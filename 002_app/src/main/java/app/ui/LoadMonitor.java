package app.ui;

/**
 * What follows a load (FeedbackMonitor is one): handed to the readers with the node they read
 * (DiagramTypeHandler.loadNodeWithMonitor).
 */
public interface LoadMonitor {

    /** True once the user has cancelled the load; a monitor without a cancel button never is. */
    default boolean isCancelled() {
        // Defaults to false, so a monitor that cannot be cancelled need not override this.
        return false;
    }
}
