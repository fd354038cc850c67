package app.ui;

/**
 * Steps shared by the XMI writers of particular types.
 */
public final class XmiExportHelper {

    /**
     * Private, so the class is never instantiated; it holds only static steps.
     */
    private XmiExportHelper() {
    }

    /** Writes what every element has: its name and, where it has any, its documentation. */
    public static void writeCommonAttributes(ModelElement2 element, XmlElement xml) {
        // Every type's writer passes through here, so the name and documentation are written the
        // same way for all of them.
        XmiElementWriter.writeAttributes(element, xml);
    }
}
