package app.ui;

/**
 * Steps on the XML elements of an XMI 1.x document.
 */
public final class ConverterUtil {

    private ConverterUtil() {
    }

    /** The element's child of the name, made where it has none yet. */
    public static XmlElement getOrCreateChild(XmlElement parent, String name) {
        XmlElement child = parent.getChild(name);
        return child != null ? child : parent.addChild(name);
    }
}
