package app.ui;

/**
 * Reads the model elements of an import file and their ids, and hands the elements to the
 * context's importer (XmiModelReader for XMI 1.0 files).
 */
public interface ModelElementReader {

    XmiId getXmiId(XmlElement modelElem);

    XmiId getXmiIdRef(XmlElement modelElem);

    String getName(XmlElement modelElem);

    /** The records of the file's model, or null where it has none. */
    XmlElement[] getModels(XmlElement root);

    void readElement(XmlElement rootNode, ImportContext context);

    /**
     * The element a Simple XML element stands for, read as the value of the property
     * (SimpleXmlPropertyLoader); null where the reader reads none, and the loader skips it. A
     * reader of XMI reads no Simple XML.
     */
    default ModelElement2 readElement(XmlElement elem, ModelElement2 parent, ValueTarget target, ModelProperty property) {
        // The default reads nothing, so a reader of XMI need not override it; the loader skips the
        // null.
        return null;
    }

    void readElementRef(XmlElement rootNode, ImportContext context);

    void writeElement(XmlElement resultElem, ImportContext context);

    void removeElement(XmlElement elemToRemove, ImportContext context);

    /**
     * Adds the elements read from the root node to the given root element.
     */
    void addToModel(XmlElement rootNode, ModelElement2 rootElem, ImportContext context);
}
