package app.ui;

/**
 * A shape that sits in a swimlane.
 */
public interface SwimlaneContainer {

    DiagramElement getSwimlane();

    /**
     * Takes the swimlane's model, while getSwimlane returns a shape.
     */
    void setSwimlane(SwimlaneModel swimlane);
}
