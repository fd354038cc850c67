package app.ui;

/**
 * Deletes the shapes that a snapshot listener (NamedElementAdder) names.
 */
public interface ElementDeleter {

    /**
     * The node names the shape to be deleted.
     */
    void delete(kjr node);
}
