package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates model entries by registered type name and keeps each instance under its element id. A
 * repeated id replaces the earlier instance.
 */
public class ModelEntryFactory {
    private Map classes = new HashMap();
    private Map instances = new HashMap();

    public ModelEntryFactory() {
        register("ChartType", ChartType.class);
        register("ChartCode", ChartCode.class);
        register("ChartRelationship", ChartRelationship.class);
        register("TaggedValueDefinition", TaggedValueDefinition.class);
        register("ValueSpecification", ValueSpecificationElement.class);
    }

    private void register(String type, Class clazz) {
        // A repeated type name replaces the class registered before it.
        classes.put(type, clazz); 
    }

    /**
     * An unknown type gives null. The class needs a public no-argument constructor; any failure is
     * logged and returns null.
     */
    public ModelElement2 create(String type, String elementId) {
        Class clazz = (Class) classes.get(type);
        if (clazz != null) {
            try {
                // The catch below also takes checked exceptions that the constructor throws
                // through Class.newInstance.
                ModelElement2 element = (ModelElement2) clazz.newInstance();
                // The element is stored only after construction succeeds. A null id is stored as a
                // key, but get returns null for a null id and so never finds it.
                instances.put(elementId, element);
                return element;
            } catch (Exception e) {
                ErrorReporter.log(e);
                return null;
            }
        }

        // An unknown type is not logged and leaves the stored instances as they were.
        return null;
    }

    public ModelElement2 get(String id) {
        if (id == null)
            return null;

        return (ModelElement2) instances.get(id);
    }

    /**
     * getAll returns a new array in HashMap order, which is not defined.
     */
    public ModelElement2[] getAll() {
        // The array is sized to the current count, so toArray fills it exactly.
        ModelElement2[] registered = new ModelElement2[instances.values().size()];
        instances.values().toArray(registered);

        return registered;
    }
}
