package app.ui;

/**
 * What an ElementSynchronizer works in: the repository its code details are created in.
 */
public class SynchronizerContext {

    /**
     * Package-visible and final, so it is fixed for the life of the context.
     */
    final ModelRepository2 repository;

    public SynchronizerContext(ModelRepository2 repository) {
        this.repository = repository;
    }
}
