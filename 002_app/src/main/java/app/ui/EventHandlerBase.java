package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes one diagram element's entry of a diagram's XML and reads it back. The base writes and
 * reads data as "property" children (key, value) of the entry, which names the element ("id") and
 * the diagram's model element ("modelId").
 */
public abstract class EventHandlerBase {

    public abstract void writeEntry(Diagram2 diagram, DiagramElement diagramElement, XmlElement diagramEntry,
            ExportSession context);

    public abstract void readEntry(XmlElement diagramEntry, DiagramElement diagramElement, Diagram2 diagram,
            ModelResolver2 context);

    protected void writeProperties(ModelElement2 model, Map<String, String> data, String elementId, XmlElement entry) {
        entry.setAttribute("id", elementId);
        if (model != null) {
            // An entry for a diagram element without a model element gets no modelId attribute.
            entry.setAttribute("modelId", model.getId());
        }
        // Null data writes only the identifying attributes.
        if (data == null) {
            return;
        }
        for (Map.Entry<String, String> each : data.entrySet()) {
            XmlElement property = entry.addChild("property");
            property.setAttribute("key", each.getKey());
            property.setAttribute("value", each.getValue());
        }
    }

    /** The data given, with the entry's properties put over it. */
    protected Map<String, String> readProperties(Map<String, String> data, XmlElement entry) {
        // Works on a copy, so the given data is never changed. The given keys come first and new
        // keys follow in document order.
        Map<String, String> result = data == null ? new LinkedHashMap<String, String>()
                : new LinkedHashMap<String, String>(data);
        for (Iterator<XmlElement> it = entry.getChildren("property"); it.hasNext();) {
            XmlElement property = it.next();
            String key = property.getAttribute("key", (String) null);
            // A property without a key is skipped. One without a value puts null under its key,
            // and a repeated key keeps the last value.
            if (key != null) {
                result.put(key, property.getAttribute("value", (String) null));
            }
        }
        return result;
    }
}
