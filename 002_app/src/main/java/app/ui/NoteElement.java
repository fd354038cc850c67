package app.ui;

/** The component of a note on a diagram; no BoundedShapeElement takes a note as its child. */
public class NoteElement extends ShapeComponent {

    public NoteElement(Diagram2 diagram, DiagramStyle style) {
        // A note adds no state of its own; the diagram and style go to the base class.
        super(diagram, style);
    }
}
