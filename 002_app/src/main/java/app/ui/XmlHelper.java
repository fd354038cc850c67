package app.ui;

/**
 * Reads the parts of XML elements that the readers of imported files need.
 */
public final class XmlHelper {

    private XmlHelper() {
    }

    /** The text inside the element (that of its children too); null for no element. */
    public static String getText(XmlElement element) {
        return element == null ? null : element.getText();
    }
}
