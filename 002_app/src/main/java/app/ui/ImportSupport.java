package app.ui;

/**
 * Helpers of the handlers of an XMI import.
 */
public final class ImportSupport {

    private ImportSupport() {
    }

    /** The element's "xmi:id"; null where it has none. */
    public static String getXmiId(XmlElement element) {
        return element.getAttribute("xmi:id", (String) null);
    }

    /** Gives the made element the XML element's name, where it has one. */
    public static void finishImport(XmlElement element, ModelElement2 model, ImportContext context) {
        // A missing name, or a null element, leaves the element as it is.
        String name = element.getAttribute("name", (String) null);
        if (model != null && name != null) {
            model.setName(name);
        }
    }
}
