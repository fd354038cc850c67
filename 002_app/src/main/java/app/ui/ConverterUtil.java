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
        // An existing child is reused, so calling this again never adds a second child of that
        // name.
        return child != null ? child : parent.addChild(name);
    }

    /** The XMI ids of the elements, separated by spaces, as an XMI reference list holds them. */
    public static String toIdList(ModelElement2[] elements, ExportContext context) {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < elements.length; i++) {
            // Spaces go only between ids: three elements give "a b c", and an empty array gives an
            // empty string.
            if (i > 0) {
                ids.append(' ');
            }
            ids.append(context.getXmiId(elements[i]));
        }
        return ids.toString();
    }
}
