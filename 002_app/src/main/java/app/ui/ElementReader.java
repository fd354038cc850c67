package app.ui;

/**
 * A builder of a connecting element from XML that reads the ids of the elements it connects
 * (MessageFlowReader: its "sourceRef" and "targetRef"), to be resolved once all are built; null
 * where the XML names none.
 */
public interface ElementReader {

    String getSourceRef();

    String getTargetRef();

    /** The id the XML element gives ("xmi:id"); null where it gives none. */
    static String readId(XmlElement element) {
        return ImportSupport.getXmiId(element);
    }

    /** Reads the properties every element has: its "name" attribute, where there is one, names it. */
    static void readProperties(XmlElement element, ModelElement2 model, ModelContext context) {
        // The cast to String picks the overload that takes a default value; a missing attribute
        // gives null.
        String name = element.getAttribute("name", (String) null);
        // A missing name leaves the model's name as it is. An empty name is still set.
        if (name != null) {
            model.setName(name);
        }
    }
}
