package app.ui;

/**
 * A swimlane shape: the swimlane it belongs to ("swimlane", a shape's id).
 */
public class Swimlane extends ActivityNode {

    public Swimlane(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public Swimlane(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "swimlane" property holds. */
    public DiagramElement getSwimlane() {
        // Looked up on each call from the id under "swimlane"; the shape is not kept here.
        return findByProperty("swimlane");
    }
}
