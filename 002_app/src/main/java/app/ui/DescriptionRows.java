package app.ui;

import javax.swing.JTextArea;

/** The rows of a flow-of-events pane as its texts' menu asks about them: selected ones, and the row of a text. */
public class DescriptionRows {

    private final DescriptionPane pane;

    DescriptionRows(DescriptionPane pane) {
        this.pane = pane;
    }

    /** True where rows are selected by clicks on their lines. */
    public boolean hasSelection() {
        // Only rows picked by clicks on their lines count; a focused text alone selects nothing.
        return !pane.getSelectedRows().isEmpty();
    }

    /** The row whose text the text area is; null where it is none of the pane's. */
    public DataNode nodeFor(JTextArea textArea) {
        DataNode[] rows = pane.getRows();
        for (int i = 0; i < rows.length; i++) {
            // Rows without an open editor are skipped. The match is by identity with the text
            // area, so two areas with the same text never mix.
            InlineEditorControls controls = pane.getEditorRegistry().findEditor(rows[i]);
            if (controls != null && controls.editor == textArea) {
                return rows[i];
            }
        }
        return null;
    }
}
