package app.ui;

/**
 * The handler ElementFactory3 gives for an element name that has no handler of its own, or whose
 * handler could not be made: it writes what every element has, its id, type and name, to the
 * target XML element (and, for a plain object, its text).
 */
public class DefaultElementHandler implements ElementHandler {

    public void handleObject(Object object, XmlElement handler) {
        // A model element writes its id, type and name. Any other non-null object writes its
        // String.valueOf as "value". Null writes nothing.
        if (object instanceof ModelElement2) {
            writeElement((ModelElement2) object, handler);
        } else if (object != null) {
            handler.setAttribute("value", String.valueOf(object));
        }
    }

    public void handleElement(ElementSource source, XmlElement target) {
        ModelElement2[] elements = source == null ? null : source.getElements();
        // Only the first element is written. A null source, an empty array or a null first element
        // writes nothing.
        if (elements != null && elements.length > 0 && elements[0] != null) {
            writeElement(elements[0], target);
        }
    }

    private static void writeElement(ModelElement2 element, XmlElement target) {
        // id and name are written only where present; type is always set.
        if (element.getId() != null) {
            target.setAttribute("id", element.getId());
        }
        target.setAttribute("type", element.getModelType());
        if (element.getName() != null) {
            target.setAttribute("name", element.getName());
        }
    }
}
