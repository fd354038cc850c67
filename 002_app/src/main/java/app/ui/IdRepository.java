package app.ui;

/**
 * Where a project keeps the ids it gives its elements (IdSynchronizer is made over one).
 */
public interface IdRepository {

    /** The manager of the project's business process ids. */
    BpidManager getBpidManager();

    /** ElementNameSynchronizer's name for getBpidManager. */
    default BpidManager getManager() {
        return getBpidManager();
    }

    /** Resets the business process id counters to follow the highest ids (the id dialog's reset option). */
    default IdStateHolder getStateHolder() {
        // Each call makes a new holder; both its methods recount.
        return new IdStateHolder(new IdStateHolder.Reset() {
            public void reset(Object state) {
                // The state must be an UpdateContext, such as IdRepositoryState; any other type
                // throws ClassCastException.
                getBpidManager().recountCounters((UpdateContext) state);
            }
        });
    }
}
