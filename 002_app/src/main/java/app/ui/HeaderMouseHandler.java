package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * The mouse handler of a grouped header: the header's own handling (resizing columns), and the
 * whole header drawn again while a column is resized, since a group label spans several columns.
 */
public class HeaderMouseHandler extends BasicTableHeaderUI.MouseInputHandler {

    private final ColumnHeader header;

    public HeaderMouseHandler(GroupedTableHeaderUI ui, ColumnHeader header) {
        // MouseInputHandler is an inner class of the UI, so the UI instance must be given as its
        // outer object.
        ui.super();
        this.header = header;
    }

    public void mouseDragged(MouseEvent e) {
        super.mouseDragged(e);
        // Only while a column is resized; other drags leave repainting to the superclass.
        if (header.getResizingColumn() != null) {
            header.repaint();
        }
    }
}
