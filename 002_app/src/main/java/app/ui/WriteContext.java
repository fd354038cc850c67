package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * One write of model elements as XML: it gives each element written an id of its own (the same
 * each time it is asked in the write) and writes an element's children with the ElementWriter
 * set for their model type.
 */
public class WriteContext {

    private final Map<String, ElementWriter> writers = new HashMap<String, ElementWriter>();
    /**
     * Keyed by the element object through its equals and hashCode, so equal elements share one id.
     */
    private final Map<Object, String> ids = new HashMap<Object, String>();
    private int lastId;

    /** Sets the writer of the elements of the model type. */
    public void setWriter(String modelType, ElementWriter writer) {
        writers.put(modelType, writer);
    }

    /**
     * The id the element has in this write; where it has none yet, a new one ("id" and a number
     * counted up through the write) when create is set, else null.
     */
    public String generateId(Object element, boolean create) {
        String id = ids.get(element);
        // Asking with create unset never uses up a number.
        if (id == null && create) {
            // Numbers start at 1 and are never reused in a write: the first three elements asked
            // get id1, id2 and id3.
            id = "id" + (++lastId);
            ids.put(element, id);
        }
        return id;
    }

    /**
     * Writes the children under an element of the tag made in the parent, each with the writer of
     * its model type; a child whose type has no writer is written as an element of its type with
     * its name. Nothing is made where there are no children.
     */
    public void writeChildren(ModelElement2[] children, String tag, XmlElement parent) {
        if (children == null || children.length == 0) {
            return;
        }
        // The group is made once, before the loop, so all the children go under one element.
        XmlElement group = parent.createChild(tag);
        for (int i = 0; i < children.length; i++) {
            ModelElement2 child = children[i];
            // The writer is looked up by each child's own model type, so children of mixed types
            // each get their own writer.
            ElementWriter writer = writers.get(child.getModelType());
            if (writer != null) {
                writer.writeElement(child, group, this);
            } else {
                XmlElement element = group.createChild(child.getModelType());
                element.setAttribute("name", child.getName());
            }
        }
    }
}
