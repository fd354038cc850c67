package app.ui;

/**
 * A shape that can stand inside another shape on a diagram (a task in a lane, a lane in a pool).
 */
public interface NestedShape {

    /** The shape it stands in; null where it stands on the diagram itself. */
    DiagramElement getParentShape();
}
