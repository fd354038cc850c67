package app.ui;

/** Reads values of an XML element with defaults for what is missing. */
public final class XmlAttributes {

    private XmlAttributes() {
    }

    /** The element's own text; the default when it has none. */
    public static String getStringValue(XmlElement element, String defaultValue) {
        String text = element.getText();
        return text == null || text.length() == 0 ? defaultValue : text;
    }

    public static boolean getBoolean(XmlElement element, String name, boolean defaultValue) {
        return element.getAttribute(name, defaultValue);
    }

    public static int read(XmlElement element, String name, int defaultValue) {
        return element.getAttribute(name, defaultValue);
    }
}
