package app.ui;

/**
 * The component of a shape that other shapes are attached to (BoundedShapeElement's "0DtFmAct"
 * action): an attached shape is put inside it and kept beside one of its sides.
 */
public class HostShape extends ShapeComponent {

    public HostShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** Puts the shape of the component inside this host's shape. */
    public void attachShape(Element2 shape) {
        // Attaching only adds the shape; no other state about the attachment is kept here.
        addShape(shape);
    }
}
