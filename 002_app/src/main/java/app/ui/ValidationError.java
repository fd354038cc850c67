package app.ui;

/**
 * One error that the process validator found: the message, the process diagram it is in and the
 * shape it is about (none where it is about the whole process).
 */
public class ValidationError {

    private final String message;

    private final ProcessInfo diagram;

    private final DiagramElement element;

    /** An error about the shape: its message is the shape's name followed by the text. */
    public ValidationError(ActivityNode node, String text, ProcessInfo diagram) {
        // The shape's name and the text are joined with no separator, so the text should begin
        // with its own space or punctuation.
        this(nameOf(node) + text, diagram, node);
    }

    public ValidationError(String message, ProcessInfo diagram, DiagramElement element) {
        this.message = message;
        this.diagram = diagram;
        this.element = element;
    }

    private static String nameOf(DiagramElement node) {
        ModelElement2 model = node.getModelElement();
        // A shape without a model element falls back to its shape type. node must not be null.
        return model != null ? new ProjectFrame.ElementLabel(model).toString() : node.getShapeType();
    }

    public String getMessage() {
        return message;
    }

    public ProcessInfo getDiagram() {
        return diagram;
    }

    public DiagramElement getElement() {
        return element;
    }

    public String toString() {
        return message;
    }
}
