package app.ui;

/**
 * Reads the values an element of an import file gives: its attribute of the name, else the text
 * of its child element of the name; null where it has neither.
 */
public class XmlAttributeReader {

    private final XmlElement element;

    private XmlAttributeReader(XmlElement element) {
        this.element = element;
    }

    public static XmlAttributeReader forElement(XmlElement element) {
        return new XmlAttributeReader(element);
    }

    public String getValue(String name) {
        if (element == null) {
            return null;
        }
        String value = element.getAttribute(name);
        // The attribute wins over a child of the same name. A child with no text gives an empty
        // string, not null.
        if (value == null && element.getChild(name, 0) != null) {
            value = element.getChildText(name);
        }
        return value;
    }
}
