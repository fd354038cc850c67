package app.ui;

/**
 * A sequence diagram as an import puts elements into it: the elements of its messages and
 * lifelines belong to the interaction that owns it (InteractionDiagram is one).
 */
public interface SequenceDiagramEditor {

    /** The element that owns the diagram; with create, where none does, a new interaction made its owner. */
    ModelElement2 getInteractionOwner(boolean create);
}
