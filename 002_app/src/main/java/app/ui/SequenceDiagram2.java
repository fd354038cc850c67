package app.ui;

/**
 * A sequence diagram: an interaction diagram (its root frame, InteractionDiagram.getRootFrame).
 */
public class SequenceDiagram2 extends InteractionDiagram {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public SequenceDiagram2(ElementType2 type) {
        // All setup is left to InteractionDiagram; this class adds no state of its own.
        super(type);
    }
}
