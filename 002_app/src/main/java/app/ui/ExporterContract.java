package app.ui;

/**
 * An exporter of one kind of model element: writes the element as a child of the root XML element
 * and gives that child.
 */
public interface ExporterContract {

    /**
     * The returned element is the child written under root, not root itself.
     */
    XmlElement export(ModelElement2 element, XmlElement root, ExportContext ctx);
}
