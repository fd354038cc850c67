package app.ui;

/**
 * Converts one shape of an imported drawing (a DiagramElement2 with its class id or universal
 * name) into the modeler's element; ConvertHandlerFactory picks the handler for a shape.
 */
public interface ConvertModelHandler {
}
