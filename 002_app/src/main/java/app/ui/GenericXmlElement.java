package app.ui;

/**
 * A diagram of a generic XML element: the address of the element ("genericXMLElementAddress").
 */
public class GenericXmlElement extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public GenericXmlElement(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public GenericXmlElement(String diagramType) {
        super(diagramType);
    }

    public String getGenericXmlElementAddress() {
        // Read from the custom property on each call; this class never sets it.
        return getCustomProperty("genericXMLElementAddress");
    }
}
