package app.ui;

/**
 * An id and what it is the id of: a model element, or else a diagram (IdMapper).
 */
public interface IdPair {

    /** The model element, or null where the id is a diagram's. */
    ModelElement2 getElement();

    /** The diagram, or null. */
    Diagram2 getDiagram();

    /**
     * The id of whichever of the element and the diagram is set.
     */
    String getId();
}
