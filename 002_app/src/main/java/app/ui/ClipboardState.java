package app.ui;

import javax.swing.JComponent;

/** Where the focus goes after a cut of rows (CutAction2): a row's controls and one of its components. */
public class ClipboardState {

    private InlineEditorControls shape;

    private JComponent component;

    /**
     * The row and its component are always replaced together, so they never come from two
     * different cuts.
     */
    public void set(InlineEditorControls shape, JComponent component) {
        this.shape = shape;
        this.component = component;
    }

    public InlineEditorControls getShape() {
        return shape;
    }

    public JComponent getComponent() {
        return component;
    }
}
