package app.ui;

/** A row a paste made (PasteUndoable): its controls and the pane they are shown in. */
class PastedElement {

    /**
     * Both fields are left open to change after the row is made.
     */
    InlineEditorControls view;

    DescriptionPane pane;

    PastedElement(InlineEditorControls view, DescriptionPane pane) {
        this.view = view;
        this.pane = pane;
    }
}
