package app.ui;

/**
 * Reads the parts of XML elements that the readers of imported files need.
 */
public final class XmlHelper {

    private XmlHelper() {
    }

    /** The text inside the element (that of its children too); null for no element. */
    public static String getText(XmlElement element) {
        // Null in gives null out, so getChild's result can be passed straight in.
        return element == null ? null : element.getText();
    }

    /** The first child element of the name; null where there is none. */
    public static XmlElement getChild(XmlElement element, String name) {
        // The count is checked first, so a missing child gives null instead of asking for index 0
        // of none.
        return element.getChildCount(name) == 0 ? null : element.getChild(name, 0);
    }
}
