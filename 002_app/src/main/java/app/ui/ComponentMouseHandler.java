package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * A press on the empty part of a tagged value panel (below its rows) commits an open edit and
 * clears the table's selection.
 */
class ComponentMouseHandler extends MouseAdapter {

    private final TaggedValuePanel panel;
    private final PropertyTable editor;

    ComponentMouseHandler(TaggedValuePanel panel, PropertyTable editor) {
        this.panel = panel;
        this.editor = editor;
    }

    public void mousePressed(MouseEvent e) {
        JTable table = panel.getTable();
        // An open edit is stopped first (committed where the editor accepts the value), so the
        // typed value is not dropped with the selection.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        // Cleared even when no edit was open.
        table.clearSelection();
    }
}
