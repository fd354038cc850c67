package app.ui;

/**
 * A model with documentation that may hold links to other models.
 */
public interface DocumentModel {

    /**
     * The documentation text, links included as stored.
     */
    String getDocumentation();
}
