package app.ui;

/**
 * A project's repository as an import finds diagrams and shapes in it (ModelRepository2 is one).
 */
public interface Repository {

    /** Finds the diagrams and their shapes by id. */
    RepositoryLookup getDiagrams();
}
