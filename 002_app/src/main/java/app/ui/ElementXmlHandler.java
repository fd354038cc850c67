package app.ui;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes a diagram element's own part of the XML and reads it back (the handlers of
 * HandlerRegistry.registerDiagramElements): its own properties (DiagramElement.getProperties), a
 * "property" child each with its name and value.
 */
public class ElementXmlHandler implements ExportHandler, ImportHandler {

    /**
     * Every property is written, one "property" child per map entry, in the map's iteration order.
     */
    public void exportElement(DiagramElement element, XmlElement node, ExportContext context) {
        for (Map.Entry<String, String> property : element.getProperties().entrySet()) {
            XmlElement child = node.addChild("property");
            child.setAttribute("name", property.getKey());
            child.setAttribute("value", property.getValue());
        }
    }

    /** Sets the properties the node has; a property without a name is left out. */
    public void importElement(DiagramElement element, XmlElement node, LoadContext context) {
        for (Iterator<XmlElement> i = node.getChildren("property"); i.hasNext();) {
            XmlElement child = i.next();
            // A child without a name attribute reads as null and is skipped, rather than set under
            // an empty name.
            String name = child.getAttribute("name", (String) null);
            if (name != null) {
                // A missing value reads as the empty string, so every named property gets set.
                element.setProperty(name, child.getAttribute("value", ""));
            }
        }
    }
}
