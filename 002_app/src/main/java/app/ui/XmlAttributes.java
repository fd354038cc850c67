package app.ui;

/** Reads values of an XML element with defaults for what is missing. */
public final class XmlAttributes {

    private XmlAttributes() {
    }

    /** The element's own text; the default when it has none. */
    public static String getStringValue(XmlElement element, String defaultValue) {
        String text = element.getText();
        // Empty text counts as missing, so an element such as <x/> gives the default.
        return text == null || text.length() == 0 ? defaultValue : text;
    }

    public static boolean getBoolean(XmlElement element, String name, boolean defaultValue) {
        return element.getAttribute(name, defaultValue);
    }

    /** The element's "xmi:id", else its "id"; the default when it has neither. */
    public static String getId(XmlElement element, String defaultValue) {
        // The cast picks the text form, which gives null for a missing attribute so that the "id"
        // fallback can be tried.
        String id = element.getAttribute("xmi:id", (String) null);
        if (id == null) {
            id = element.getAttribute("id", (String) null);
        }
        return id == null ? defaultValue : id;
    }

    public static int read(XmlElement element, String name, int defaultValue) {
        return element.getAttribute(name, defaultValue);
    }
}
