package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The elements an export knows, by their export id (ExportContext.getElementIndex): handlers add
 * theirs as they prepare and write them, and look up those they refer to when they finish.
 */
public class ExportElementIndex {

    private final Map<String, ExportedElement> elements = new HashMap<String, ExportedElement>();

    /** The entry of the id, made where there is none yet. */
    public ExportedElement add(String id) {
        // Adding an id twice gives the same entry, so every handler of that id shares it.
        ExportedElement element = elements.get(id);
        if (element == null) {
            element = new ExportedElement(id);
            elements.put(id, element);
        }
        return element;
    }

    /** The entry of the id; null where the export does not know it. */
    public ExportedElement find(String id) {
        // A null id finds nothing, though add(null) can store an entry under it.
        return id == null ? null : elements.get(id);
    }
}
