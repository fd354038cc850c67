package app.ui;

/**
 * Reads a property of an element from a child of a record's details: the child of the name holds
 * the value in its "value" attribute. A missing child leaves the property as it was.
 */
public final class PropertyImporter {

    private PropertyImporter() {
    }

    /** Sets the property to the text of the child's value. */
    public static void importProperty(ModelElement2 element, String property, XmlElement details, String child,
        ImportContext context) {
        // Only the first child of that name is read.
        XmlElement value = details.getChild(child, 0);
        if (value != null) {
            // A child without a "value" attribute leaves the property as it was.
            String text = value.getAttribute("value", (String) null);
            if (text != null) {
                // Set through the import context, not on the element directly.
                context.setProperty(element, property, text);
            }
        }
    }

    /**
     * Sets the property to the number that stands for the child's value among the names; a value
     * that is none of the names leaves the property as it was.
     */
    public static void importEnum(ModelElement2 element, String property, XmlElement details, String child,
        String[] names, int[] values) {
        XmlElement value = details.getChild(child, 0);
        if (value != null) {
            String text = value.getAttribute("value", (String) null);
            // Names and values go in pairs, so values must be at least as long as names. The match
            // is case-sensitive and the first one wins; a missing attribute matches none.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(text)) {
                    // Set on the element directly, not through a context.
                    element.setModelPropertyAsInt(property, values[i]);
                    return;
                }
            }
        }
    }
}
