package app.ui;

/**
 * Reads what every record of an import file has: its name and its documentation.
 */
public final class ImportHelper {

    private ImportHelper() {
    }

    /** The record's name; null where it has none. */
    public static String getName(XmlElement node) {
        // The explicit (String) null picks the overload that returns null where the attribute is
        // missing.
        return node.getAttribute("name", (String) null);
    }

    /** Gives the element the record's documentation, where the record has one. */
    public static void applyCommon(XmlElement node, ModelElement2 element, ImportContext context) {
        // An attribute wins over a documentation child element; the child is read only where the
        // attribute is missing.
        String documentation = node.getAttribute("documentation", (String) null);
        if (documentation == null) {
            documentation = node.getChildText("documentation");
        }
        if (documentation != null) {
            // Set through the context, so a context that overrides setProperty also sees
            // documentation.
            context.setProperty(element, "documentation", documentation);
        }
    }
}
