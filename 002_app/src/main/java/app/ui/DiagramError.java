package app.ui;

/**
 * A message of an import about a model element it made (SystemArchitectImporter's
 * reportDiagramError): the message with the element's type and name.
 */
public class DiagramError extends LogSource {

    public DiagramError(ModelElement2 element, ModelRepository2 repository, int level, String message,
            XmlElement propertiesElement) {
        // A null element reads as "no element". Otherwise the message "bad" for a Class named
        // Order becomes "bad (Class Order)".
        super(level, message + " (" + (element == null ? "no element" : element.getModelType() + " " + element.getName()) + ")");
    }
}
