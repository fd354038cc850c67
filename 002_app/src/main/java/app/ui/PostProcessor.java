package app.ui;

/**
 * A step the Visual UML import runs after all its passes, in the order added
 * (UmlImporter.addPostProcessor).
 */
public interface PostProcessor {

    /**
     * Runs once every pass of the import is done, in the order added.
     */
    void postProcess(UmlImporter importer);
}
