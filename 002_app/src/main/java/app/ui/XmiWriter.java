package app.ui;

/**
 * Marks the XMI writers of one element kind that XmiProjectExporter picks by the element's model
 * type (see XmiProjectExporter.getWriter).
 */
public interface XmiWriter {

    /** Writes the element's name as the XML element's name attribute, where it has one. */
    static void writeName(ModelElement2 element, XmlElement xml) {
        if (element.getName() != null) {
            xml.setAttribute("name", element.getName());
        }
    }

    /** Writes the element's visibility (public, private, protected, package) where it is set. */
    static void writeVisibility(ModelElement2 element, XmlElement xml) {
        // Index 0 stands for unset and writes nothing; e.g. 2 writes "private". Values outside 1
        // to 4 write nothing.
        String[] names = {null, "public", "private", "protected", "package"};
        int visibility = element.getModelPropertyAsInt("visibility");
        if (visibility > 0 && visibility < names.length) {
            xml.setAttribute("visibility", names[visibility]);
        }
    }

    /** Writes the element's flag as the attribute ("true" or "false"). */
    static void writeBooleanProperty(ModelElement2 element, XmlElement xml, String property, String attribute) {
        // Unlike the name and the visibility, the flag is always written, "false" included.
        xml.setAttribute(attribute, String.valueOf(element.getModelPropertyAsBoolean(property)));
    }
}
