package app.ui;

/** Draws a flow-of-events row's controls again once their texts were set (TableRowLayout). */
public class RowPainter {

    public void paint(InlineEditorControls controls) {
        // Revalidated first so a changed text's new size is laid out before the repaints.
        controls.editor.revalidate();
        controls.editor.repaint();
        controls.headerArea.repaint();
        controls.footerArea.repaint();
        if (controls.captionLabel != null) {
            controls.captionLabel.repaint();
        }
    }
}
