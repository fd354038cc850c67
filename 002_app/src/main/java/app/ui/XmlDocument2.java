package app.ui;

/**
 * An XML document under the name some of its users give it: an XmlDocument is one, and a new
 * XmlDocument2 works on an empty XmlDocument of its own.
 */
public class XmlDocument2 {

    private final XmlDocument document;

    public XmlDocument2() {
        document = this instanceof XmlDocument ? (XmlDocument) this : new XmlDocument();
    }

    /** The root element, or null while the document has none. */
    public XmlElement getRootElement() {
        return document.getRootElement();
    }

    /** The node the root element is added to (XmlDocument.getRoot). */
    public XmlElement getRoot() {
        return document.getRoot();
    }
}
