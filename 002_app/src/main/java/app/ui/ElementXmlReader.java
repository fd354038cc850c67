package app.ui;

/**
 * Reads one XML element into the model (TimeInstanceHandler): the element of the XML element, in
 * the container where one is given. Its references are resolved later (ReferenceLinker), once
 * every element is read.
 */
public interface ElementXmlReader {

    /**
     * Returns the element read; its references stay unresolved until ReferenceLinker runs.
     */
    ModelElement2 readElement(XmlElement element, ModelElement2 container, ElementParent parent, ModelContext context);
}
