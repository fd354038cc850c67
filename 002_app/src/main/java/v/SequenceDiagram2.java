package v;

import app.ui.Diagram2;
import app.ui.InteractionDiagram;

/** A sequence diagram with the interaction diagram attached to it, if any (SequenceDiagramSerializer). */
public class SequenceDiagram2 extends Diagram2 {

    /**
     * Null where no interaction diagram is attached; it never changes after construction.
     */
    private final InteractionDiagram interactionDiagram;

    public SequenceDiagram2(String diagramType, InteractionDiagram interactionDiagram) {
        super(diagramType);
        this.interactionDiagram = interactionDiagram;
    }

    public InteractionDiagram getInteractionDiagram() {
        return interactionDiagram;
    }
}
