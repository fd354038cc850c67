package app.ui;

import java.util.HashMap;
import java.util.Map;

/** One import of diagrams from XML: the elements read so far, by the ids the XML gives them. */
public class ImportSession {

    private final Map<String, Object> elements = new HashMap<String, Object>();

    public void put(String id, Object element) {
        // An id put again replaces the element read before under it.
        elements.put(id, element);
    }

    public Object get(String id) {
        return elements.get(id);
    }
}
