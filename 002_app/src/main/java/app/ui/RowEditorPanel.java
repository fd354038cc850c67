package app.ui;

import javax.swing.JComponent;

/**
 * The editors of a flow-of-events row as a paste sees them (PasteAction): the primary one, the
 * row's step text, shown beside its number (the renderer); the secondary ones, the parts of its
 * block's end line.
 */
public class RowEditorPanel {

    private final InlineEditorControls controls;

    RowEditorPanel(InlineEditorControls controls) {
        this.controls = controls;
    }

    public JComponent getPrimaryEditor() {
        return controls.editor;
    }

    public JComponent getPrimaryRenderer() {
        // May be null, as RowPainter's check of captionLabel allows for.
        return controls.captionLabel;
    }

    public SecondaryEditors getSecondaryEditors() {
        ConditionLine end = controls.host.getEndRow();
        // Built anew on each call from the end line's label, left and right parts, in that order.
        return new SecondaryEditors(end.getLabel(), end.getLeft(), end.getRight());
    }

    /** Whether the block's end line is being edited. */
    public boolean isSecondaryActive() {
        return controls.host.getEndRow().isEditing();
    }
}
