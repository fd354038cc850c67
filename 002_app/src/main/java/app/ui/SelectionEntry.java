package app.ui;

/** A row of a copy of rows as a cut takes it (ClipboardSelection.items): its node and its controls. */
public class SelectionEntry extends PasteTerm {

    public final DataNode node;

    public final InlineEditorControls shape;

    SelectionEntry(InlineEditorControls shape) {
        super(shape.stateMachine);
        this.shape = shape;
        // The node is the controls' state machine, the same object the term was built on.
        this.node = shape.stateMachine;
    }
}
