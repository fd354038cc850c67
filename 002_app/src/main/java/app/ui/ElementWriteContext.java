package app.ui;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Shared by the writers of one BPMN element (BpmnExporter, DocumentationExporter,
 * ExtensionExporter): for each model element, the properties already written (PropertyMapping).
 */
public class ElementWriteContext {

    /**
     * An identity map gives each element object its own mapping even when two elements are equal,
     * so all writers sharing this context see the same mapping for an element.
     */
    private final Map<ModelElement2, PropertyMapping> mappings = new IdentityHashMap<ModelElement2, PropertyMapping>();

    /** The element's mapping, made on first use. */
    public PropertyMapping getPropertyMapping(ModelElement2 element) {
        PropertyMapping mapping = mappings.get(element);
        // A null element also gets a mapping of its own, under the null key.
        if (mapping == null) {
            mapping = new PropertyMapping();
            mappings.put(element, mapping);
        }
        return mapping;
    }
}
