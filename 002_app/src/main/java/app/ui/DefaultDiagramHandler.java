package app.ui;

/**
 * The handler of a diagram whose type has no handler of its own (DiagramHandlerRegistry).
 */
public class DefaultDiagramHandler implements DiagramHandler {
}
