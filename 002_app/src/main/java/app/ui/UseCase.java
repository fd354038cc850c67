package app.ui;

/**
 * A use case of the model as its UseCaseIdManager keeps it: known by its id, with its use case id
 * (the "name" the manager generates, prefix + number + suffix), deleted with its model.
 */
public interface UseCase extends IdElement {

    /** The id of the use case model; its generated id is kept under it (a UseCaseID's key). */
    String getUseCaseId();

    /** Its use case id text; null or empty where it has none. */
    String getUseCaseName();

    void setUseCaseName(String name);

    boolean isDeleted();

    /** The transaction its next change is made in (while the changes are recorded for undo). */
    void joinTransaction(Transaction transaction);

    /** The id dialog writes the use case id text. */
    default void setId(String id) {
        // This writes the use case id text, not the model id that getUseCaseId returns.
        setUseCaseName(id);
    }
}
