package app.ui;

/**
 * Handles the diagrams of one type; DiagramHandlerRegistry makes one for a diagram by its type.
 */
public interface DiagramHandler {
}
