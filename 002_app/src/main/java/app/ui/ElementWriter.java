package app.ui;

/**
 * Writes a model element of one type as XML under a parent element (FinalStateWriter writes a
 * final state); a WriteContext gives the ids and writes the children with their own writers.
 */
public interface ElementWriter {

    /**
     * Returns nothing; the written XML goes under the parent.
     */
    void writeElement(ModelElement2 modelElement, XmlElement parent, WriteContext context);
}
