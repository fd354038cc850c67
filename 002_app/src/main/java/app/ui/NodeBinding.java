package app.ui;

/**
 * A row a paste filled (TableRowLayout.getCellEntries): its controls, where its node stood (depth,
 * parent, position), its pane, and the block of cells the paste wrote (first row, first column,
 * number of columns), and the texts it had before.
 */
public class NodeBinding {

    final InlineEditorControls control;

    final int depth;

    final DataNode parent;

    final int position;

    final DescriptionPane pane;

    final int startRow;

    final int startColumn;

    /**
     * The number of columns the paste wrote: startColumn 2 with span 3 covers columns 2 to 4.
     */
    final int span;

    /** The texts of the row's fields (step text, header, footer) before the paste wrote them. */
    final String[] texts;

    NodeBinding(InlineEditorControls control, int depth, DataNode parent, int position, DescriptionPane pane,
            int startRow, int startColumn, int span) {
        this.control = control;
        this.depth = depth;
        this.parent = parent;
        this.position = position;
        this.pane = pane;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.span = span;
        // Without controls, texts is null; otherwise index 0 is the step text, 1 the header and 2
        // the footer. They are read here, so this must be made before the paste writes.
        this.texts = control == null ? null
                : new String[] {control.editor.getText(), control.headerArea.getText(), control.footerArea.getText()};
    }
}
