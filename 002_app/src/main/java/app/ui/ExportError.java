package app.ui;

/**
 * An error an export met at a model element (BpmnExporter.logExportError), told to the export's
 * callback: the element, the repository it is in, the severity, the message and the XML element
 * being written when it was found (null for none).
 */
public class ExportError extends ProgressItem {

    private final ModelElement2 element;
    private final ModelRepository2 repository;
    private final XmlElement xmlElement;

    public ExportError(ModelElement2 element, ModelRepository2 repository, int severity, String message,
            XmlElement xmlElement) {
        // Severity and message go to ProgressItem, so an ExportError can sit in an ExportResult
        // beside plain progress items.
        super(severity, message);
        this.element = element;
        this.repository = repository;
        this.xmlElement = xmlElement;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    public XmlElement getXmlElement() {
        return xmlElement;
    }

    /** The element as a message names it: its name in quotes, else its id in brackets. */
    public static String describe(ModelElement2 element) {
        String name = element.getName();
        // An empty name counts as none: a name Task gives "Task" in quotes, and an unnamed element
        // with id e1 gives [e1].
        return name != null && name.length() > 0 ? "\"" + name + "\"" : "[" + element.getId() + "]";
    }
}
