package app.ui;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Small helpers of the program's dialogs and tables.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Gives the component the table's colours, the selection's where the cell is selected. */
    public static void applyTableColors(Component component, JTable table, boolean selected) {
        component.setBackground(selected ? table.getSelectionBackground() : table.getBackground());
        component.setForeground(selected ? table.getSelectionForeground() : table.getForeground());
    }
}
