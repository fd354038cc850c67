package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the ignore tick of a row of the ignored elements panel.
 */
class IgnoreCellRenderer extends JCheckBox implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final IgnoredElementsPanel panel;

    IgnoreCellRenderer(IgnoredElementsPanel panel, Object unused) {
        this.panel = panel;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // Anything but Boolean.TRUE, null included, shows an empty tick.
        setSelected(Boolean.TRUE.equals(value));
        // One renderer paints every row, so the background is set again on each call.
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
