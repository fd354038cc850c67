package app.ui;

import java.util.Date;

/**
 * Writes a plug-in description to the attributes of an XML element and reads it back. The last
 * update is kept as milliseconds since 1970.
 */
public class ModelXmlSupport implements XmlConstants {

    private ModelXmlSupport() {
    }

    /**
     * A missing last update is passed on as null rather than written as a number; what the element
     * does with null is up to it.
     */
    public static void writeTo(PluginModel model, XmlElement element) {
        element.setAttribute(ATT_ICON_FILE_PATH, model.getIconFilePath());
        Date lastUpdate = model.getLastUpdate();
        // The time is written as milliseconds since 1970, so a date 1.5 seconds after 1970 is
        // written as "1500".
        element.setAttribute(ATT_LAST_UPDATE, lastUpdate == null ? null : String.valueOf(lastUpdate.getTime()));
    }

    /** Sets what the element holds on the model; an attribute the element lacks is left as it is. */
    public static void readFrom(PluginModel model, XmlElement element) {
        // Each attribute is read only where present, so an element written without a last update
        // leaves the model's value untouched.
        if (element.hasAttribute(ATT_ICON_FILE_PATH)) {
            model.setIconFilePath(element.getAttribute(ATT_ICON_FILE_PATH));
        }
        if (element.hasAttribute(ATT_LAST_UPDATE)) {
            model.setLastUpdate(new Date(element.getLong(ATT_LAST_UPDATE)));
        }
    }
}
