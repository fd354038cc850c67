package app.ui;

import javax.swing.JComponent;

/**
 * Where a row of a flow-of-events editor was laid out (RowLayout.getPlacements): its button and
 * caption where they are shown, the row, and where the slot holds the end line of the row's block
 * instead of the row itself, that line.
 */
public class Placement {

    private final JComponent button;

    private final JComponent caption;

    private final InlineEditorControls row;

    private final ConditionLine subprocessRow;

    /**
     * The public constructor makes a slot that holds the row itself, so getSubprocessRow returns
     * null.
     */
    public Placement(JComponent button, JComponent caption, InlineEditorControls row) {
        this(button, caption, row, null);
    }

    /**
     * Package access: only code of this package makes a slot that holds a block's end line.
     */
    Placement(JComponent button, JComponent caption, InlineEditorControls row, ConditionLine subprocessRow) {
        this.button = button;
        this.caption = caption;
        this.row = row;
        this.subprocessRow = subprocessRow;
    }

    public JComponent getButton() {
        return button;
    }

    public JComponent getCaption() {
        return caption;
    }

    public InlineEditorControls getRow() {
        return row;
    }

    /** The end line the slot holds; null where it holds the row. */
    ConditionLine getSubprocessRow() {
        return subprocessRow;
    }
}
