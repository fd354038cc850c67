package app.ui;

/**
 * A message of the Visual UML import about a model element (UmlImporter.reportModelError,
 * reportError), as DiagramError words it.
 */
public class ModelLogEntry extends DiagramError {

    /**
     * Takes the element, repository, level, message and XML as DiagramError does; nothing else is
     * kept.
     */
    public ModelLogEntry(ModelElement2 element, ModelRepository2 repository, int level, String message,
            XmlElement xml) {
        super(element, repository, level, message, xml);
    }

    public ModelLogEntry(ElementError error, ModelRepository2 repository, XmlElement xml) {
        // Copies the element, level and message out of the ElementError; the error object itself
        // is not kept.
        super(error.getElement(), repository, error.getLevel(), error.getMessage(), xml);
    }
}
