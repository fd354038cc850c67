package app.ui;

/** Passed down read while a project's diagram elements are read: the read format of the repository. */
public class PersistenceManager extends ReadFormat {

    public PersistenceManager(ModelRepository2 repository) {
        // Adds nothing to ReadFormat; it reads through the repository given.
        super(repository);
    }
}
