package app.ui;

/**
 * A model whose documentation may hold links to other models.
 */
public interface LinkedDocumentModel {

    /**
     * Whether the documentation holds links to other models.
     */
    boolean hasLinks();

    String getDocumentation();
}
