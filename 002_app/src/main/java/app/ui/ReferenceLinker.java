package app.ui;

/**
 * The second pass of an XML reader (TimeInstanceHandler): once every element is read, ties the
 * element it made to those its XML element names by id.
 */
public interface ReferenceLinker {

    /**
     * Runs after every element is read, so each id the XML names can be found in the context.
     */
    void linkElement(ModelContext context);
}
