package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * Draws an entry of a model list by its item's display name (ModelListPanel.getDisplayName): in
 * the list mode (0), the cells that flow across, the text stands under the cell's centre; in the
 * grid mode (1), one cell a row, it stands on the left.
 */
class ModelItemCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    private final ModelListPanel panel;

    private int viewMode;

    ModelItemCellRenderer(ModelListPanel panel) {
        this.panel = panel;
    }

    void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    int getViewMode() {
        return viewMode;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // Values that are not ModelItem2 are drawn as given.
        Object text = value instanceof ModelItem2 ? panel.getDisplayName(((ModelItem2) value).getItemInfo()) : value;
        // The super call sets text, colours and focus border, so the alignments below are set
        // after it to take effect.
        super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
        // Any mode other than 0 draws as the grid mode. One component draws every cell, so each
        // branch sets all three positions.
        if (viewMode == 0) {
            setHorizontalAlignment(SwingConstants.CENTER);
            setVerticalTextPosition(SwingConstants.BOTTOM);
            setHorizontalTextPosition(SwingConstants.CENTER);
        } else {
            setHorizontalAlignment(SwingConstants.LEADING);
            setVerticalTextPosition(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.TRAILING);
        }
        return this;
    }
}
