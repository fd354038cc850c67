package app.ui;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * The list of a model list panel: one item is selected at a time (the panel's actions work on the
 * selected one), drawn by a ModelItemCellRenderer, cells flowing across in the panel's first mode.
 */
class ModelItemList extends JList {

    private static final long serialVersionUID = 1L;

    ModelItemList(ModelListPanel panel) {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellRenderer(new ModelItemCellRenderer(panel));
        // Horizontal wrap with a visible row count of -1 lays cells across the list's width,
        // wrapping into as many rows as fit.
        setLayoutOrientation(JList.HORIZONTAL_WRAP);
        setVisibleRowCount(-1);
    }
}
