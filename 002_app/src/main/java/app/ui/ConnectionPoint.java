package app.ui;

import javax.swing.JComponent;

/**
 * A place of a flow-of-events editor's rows that the focus can go to: the row's controls and one
 * of its components (its editor, header, footer, block line, ...). shape and controls are the row
 * too.
 */
public class ConnectionPoint {

    public final InlineEditorControls row;

    /**
     * shape and controls are always the same object as row, for callers that read either name.
     */
    public final InlineEditorControls shape;

    public final InlineEditorControls controls;

    public final JComponent component;

    public ConnectionPoint(InlineEditorControls row, JComponent component) {
        this.row = row;
        this.shape = row;
        this.controls = row;
        this.component = component;
    }
}
