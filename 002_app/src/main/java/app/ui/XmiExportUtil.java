package app.ui;

import v.akvi;

/** Helpers of the XMI export's writers (ObjectFlowHandler). */
public class XmiExportUtil {

    /**
     * Writes the element's property as the XML attribute of the given name (a flag as "true" or
     * "false"); a property the element has no value of is left out.
     */
    public static void copyProperty(akvi element, XmlElement xml, String property, String attribute) {
        // The property comes back as a string, so a flag arrives already as "true" or "false".
        String value = element.getModelPropertyAsString(property);
        // A null value leaves the attribute out, so no empty or "null" text is written.
        if (value != null) {
            xml.setAttribute(attribute, value);
        }
    }
}
