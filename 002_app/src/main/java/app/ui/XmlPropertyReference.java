package app.ui;

/**
 * A reference to one named property of an XML node, with the value it holds (NamedReference).
 */
public interface XmlPropertyReference {

    /**
     * The node the named property is read from.
     */
    XmlElement getSource();

    String getName();

    String getValue();
}
