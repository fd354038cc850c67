package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of a copy as its references know it (ReferenceMap): what it is (a diagram, a shape or
 * connector, a model or a model view: getSourceType 0 to 3), and the objects that refer to it, by
 * the name of the property that holds the reference; those in the copy are its referencing objects,
 * those outside it its referenced-by objects.
 */
public class ReferenceDescriptor {

    private final Object source;
    /**
     * Linked maps keep property names in the order they were first added.
     */
    private final Map<String, List<ReferenceDescriptor>> referencing = new LinkedHashMap<String, List<ReferenceDescriptor>>();
    private final Map<String, List<ReferenceDescriptor>> referenced = new LinkedHashMap<String, List<ReferenceDescriptor>>();

    public ReferenceDescriptor(Object source) {
        this.source = source;
    }

    /** 0: a diagram, 1: a shape or connector, 2: a model, 3: a model view. */
    public byte getSourceType() {
        if (source instanceof Diagram2) {
            return 0;
        }
        if (source instanceof DiagramElement) {
            return 1;
        }
        // Diagrams and shapes are tested first, so a SwimlaneModelView that is also a
        // DiagramElement reads as 1. Anything else reads as 2.
        return source instanceof SwimlaneModelView ? (byte) 3 : (byte) 2;
    }

    public Diagram2 getDiagram() {
        return source instanceof Diagram2 ? (Diagram2) source : null;
    }

    public DiagramElement getElement() {
        return source instanceof DiagramElement ? (DiagramElement) source : null;
    }

    public ModelElement2 getModel() {
        // SwimlaneModelView is not excluded, so a model view that is a ModelElement2 is returned
        // here as well as by getModelView.
        return source instanceof ModelElement2 && !(source instanceof Diagram2) && !(source instanceof DiagramElement)
                ? (ModelElement2) source : null;
    }

    public SwimlaneModelView getModelView() {
        return source instanceof SwimlaneModelView ? (SwimlaneModelView) source : null;
    }

    /** Records that the object refers to this one by the property; inCopy: the object is copied too. */
    void add(String name, ReferenceDescriptor object, boolean inCopy) {
        // A referrer inside the copy goes to referencing; one outside the copy goes to referenced.
        Map<String, List<ReferenceDescriptor>> map = inCopy ? referencing : referenced;
        List<ReferenceDescriptor> list = map.get(name);
        if (list == null) {
            list = new ArrayList<ReferenceDescriptor>();
            map.put(name, list);
        }
        // Duplicates are kept: adding the same object twice lists it twice.
        list.add(object);
    }

    /** The names of the properties by which copied objects refer to this one, or null. */
    public String[] getReferencingNames() {
        return names(referencing);
    }

    /** The names of the properties by which objects outside the copy refer to this one, or null. */
    public String[] getReferencedNames() {
        return names(referenced);
    }

    public ReferenceDescriptor[] getReferencing(String name) {
        return objects(referencing, name);
    }

    public ReferenceDescriptor[] getReferenced(String name) {
        return objects(referenced, name);
    }

    private static String[] names(Map<String, List<ReferenceDescriptor>> map) {
        // Null rather than an empty array when nothing was recorded, so callers must check for
        // null.
        return map.isEmpty() ? null : map.keySet().toArray(new String[map.size()]);
    }

    private static ReferenceDescriptor[] objects(Map<String, List<ReferenceDescriptor>> map, String name) {
        List<ReferenceDescriptor> list = map.get(name);
        // Null for a property name never added.
        return list == null ? null : list.toArray(new ReferenceDescriptor[list.size()]);
    }
}
