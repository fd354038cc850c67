package app.ui;

import java.awt.Graphics;

import javax.swing.JCheckBox;

/**
 * The check box of a true-or-false value cell (ValueCellRenderer): painted over by the grid as
 * the renderer's panel is, so a highlighted cell stands out the same way whichever it shows.
 */
class StyledCheckBox extends JCheckBox {

    private static final long serialVersionUID = 1L;

    private final ValueCellRenderer renderer;

    StyledCheckBox(ValueCellRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The box is painted first so the highlight goes over it, as over the renderer's panel.
        // Only Boolean.TRUE counts, so a missing property draws no highlight.
        if (Boolean.TRUE.equals(getClientProperty(PropertyTable.HIGHLIGHT_KEY))) {
            PropertyTable.paintHighlight(g, this);
        }
    }
}
