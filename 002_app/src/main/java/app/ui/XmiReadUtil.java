package app.ui;

/**
 * Reads the common parts of an XMI record (XMI 1.x or 2.x) for an element reader
 * (ElementReaderBase): its id, and its name and documentation into the element made for it.
 */
final class XmiReadUtil {

    private XmiReadUtil() {
    }

    /** The record's id (xmi:id or xmi.id), or null. */
    static String readId(XmlElement record) {
        return XmiAttributes.getXmiId(record);
    }

    /**
     * The name and the documentation: an XMI 2.x owned comment's body, or an XMI 1.x
     * documentation tagged value.
     */
    static void readCommonProperties(XmlElement record, ModelElement2 element, ImportContext context) {
        XmiAttributes.importAttributes(record, element, context);
        XmiAttributes.importDetails(record, element);
        XmlElement comment = record.getChild("ownedComment");
        // Both checks are needed: a comment without a body leaves the documentation as it was
        // instead of failing on getText.
        if (comment != null && comment.getChild("body") != null) {
            element.setModelPropertyAsString("documentation", comment.getChild("body").getText());
        }
    }
}
