package app.ui;

/**
 * Something of the model known by an id of its own (UseCaseIdManager: the use case models whose
 * generated ids it keeps, as the repository hands them out).
 */
public interface Identifiable {

    /**
     * The element's own id, as the repository handed it out.
     */
    String getId();
}
