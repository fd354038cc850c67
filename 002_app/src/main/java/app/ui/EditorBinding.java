package app.ui;

/** A row's controls that a paste made, with the pane it made them in (TableRowLayout.getRowEntries). */
public class EditorBinding {

    final InlineEditorControls controls;

    final DescriptionPane pane;

    /**
     * Both values are held as given, for TableRowLayout to read.
     */
    EditorBinding(InlineEditorControls controls, DescriptionPane pane) {
        this.controls = controls;
        this.pane = pane;
    }
}
