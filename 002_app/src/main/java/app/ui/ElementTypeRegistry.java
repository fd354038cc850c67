package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps element type names to the class names of their models (ElementTypeNames registers the XPDL
 * ones). An element is labelled by the type name registered for its model's class, unless a
 * subclass labels it otherwise (elementLabel).
 */
public abstract class ElementTypeRegistry {

    private final Map<String, String> classNames = new HashMap<String, String>();
    private final Map<String, String> typeNames = new HashMap<String, String>();

    /**
     * Both directions are stored. Registering a type again only overwrites the type-to-class
     * entry, so the old class name still maps to that type.
     */
    protected void register(String typeName, String className) {
        classNames.put(typeName, className);
        typeNames.put(className, typeName);
    }

    /** The class name of the type's model; null for a type not registered. */
    public String getClassName(String typeName) {
        return classNames.get(typeName);
    }

    public String getLabel(DiagramElement diagramElement) {
        return elementLabel(diagramElement);
    }

    /** The type name registered for the class of the element's model; null where none is. */
    protected String elementLabel(DiagramElement diagramElement) {
        ModelElement2 model = diagramElement.getModelElement();
        // Matched by the exact runtime class name of the model, so a subclass of a registered
        // class gets null.
        return model == null ? null : typeNames.get(model.getClass().getName());
    }
}
