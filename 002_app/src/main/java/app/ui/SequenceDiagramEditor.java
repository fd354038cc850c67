package app.ui;

/**
 * A sequence diagram as an import puts elements into it: the elements of its messages and
 * lifelines belong to the interaction that owns it (InteractionDiagram is one).
 */
public interface SequenceDiagramEditor {

    /** The element that owns the diagram; with create, where none does, a new interaction made its owner. */
    ModelElement2 getInteractionOwner(boolean create);

    /** The names the diagram keeps for its builder (InteractionDiagram2), as the style names of other diagrams. */
    default String[] getNames() {
        // Diagrams that are not a StyledDiagram keep no names, so this gives null and callers must
        // allow for it.
        return this instanceof StyledDiagram ? ((StyledDiagram) this).getStyleNames() : null;
    }

    default void setNames(String[] names) {
        // On other diagrams the names are dropped, so a later getNames still gives null.
        if (this instanceof StyledDiagram) {
            ((StyledDiagram) this).setStyleNames(names);
        }
    }

    /** Sets how the diagram's editor edits it (1: as built from steps, InteractionDiagram2). */
    void setEditMode(int mode);
}
