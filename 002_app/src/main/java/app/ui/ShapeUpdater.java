package app.ui;

/** Puts a row's step text into its node and shows the row again (DescriptionPane.getShapeUpdater). */
public class ShapeUpdater {

    private final DescriptionPane pane;

    ShapeUpdater(DescriptionPane pane) {
        this.pane = pane;
    }

    public void update(InlineEditorControls shape) {
        // The editor's text reaches the node first, so the repaint shows it.
        pane.syncEditor(shape, shape.editor);
        new RowPainter().paint(shape);
    }
}
