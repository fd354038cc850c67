package app.ui;

/**
 * Moves the controls of a row from one flow-of-events editor to another: the old pane lets them
 * go, the new pane makes the row's controls and finds them from then on.
 */
final class InlineEditorRelocator {

    private InlineEditorRelocator() {
    }

    /** The row's controls in the new pane; the same controls where the panes are one. */
    static InlineEditorControls relocate(DescriptionPane newPane, DescriptionPane oldPane, InlineEditorControls controls) {
        // With no new pane, or the controls already in it, nothing moves.
        if (newPane == null || newPane == controls.controller) {
            return controls;
        }
        // Without an old pane, the controls leave the pane that made them.
        DescriptionPane from = oldPane != null ? oldPane : controls.controller;
        from.getControlsList().removeControls(controls);
        // The old pane lets go before the new one looks, so the state machine never belongs to
        // both.
        from.detach(controls.stateMachine);
        InlineEditorControls moved = newPane.getControlsList().findEditor(controls.stateMachine);
        // The new pane's controls for that state machine are reused where they exist, so it never
        // gets two sets.
        return moved != null ? moved : newPane.createControls(controls.stateMachine);
    }
}
