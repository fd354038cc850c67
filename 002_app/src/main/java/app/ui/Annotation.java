package app.ui;

/**
 * An annotation of a diagram: a note on it (a shape of type NOTE) or a comment it shows (a shape
 * whose model element is a Comment).
 */
public class Annotation {

    private final DiagramElement shape;

    public Annotation(DiagramElement shape) {
        this.shape = shape;
    }

    public DiagramElement getShape() {
        return shape;
    }

    /** True for a note shape and a shape of a comment. */
    public static boolean isAnnotation(DiagramElement shape) {
        ModelElement2 element = shape.getModelElement();
        return "NOTE".equals(shape.getElementType()) || element != null && "Comment".equals(element.getModelType());
    }
}
