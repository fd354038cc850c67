package app.ui;

/**
 * Where a project keeps the ids it gives its elements (IdSynchronizer is made over one).
 */
public interface IdRepository {

    /** The manager of the project's business process ids. */
    BpidManager getBpidManager();
}
