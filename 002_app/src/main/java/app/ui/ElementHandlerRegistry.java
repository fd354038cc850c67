package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry an ElementHandlerFactory belongs to: one factory per element type name; a handler
 * for a diagram element is made by the factory registered under the element's type.
 */
public class ElementHandlerRegistry {
    private final Map<String, ElementHandlerFactory> factories = new HashMap<>();

    public ElementHandlerFactory register(String elementType) {
        ElementHandlerFactory factory = new ElementHandlerFactory(this);
        // Registering a type again replaces its factory. The earlier factory stays usable but is
        // no longer found by createHandler.
        factories.put(elementType, factory);
        return factory;
    }

    /** The handler for the element, or null when no factory is registered for its type. */
    public ElementHandler createHandler(DiagramElement element) {
        ElementHandlerFactory factory = factories.get(element.getElementType());
        // A null type is looked up as a null key, which HashMap allows.
        return factory == null ? null : factory.create(element);
    }
}
