package app.ui;

/**
 * An element of a model tree that links to a model element (its model element).
 */
public class ModelLinkRef extends Element2 {

    /**
     * Adds no state or behaviour of its own to Element2.
     */
    public ModelLinkRef(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }
}
