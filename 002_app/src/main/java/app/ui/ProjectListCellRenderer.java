package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** Shows a ProjectListItem of ProjectSaveDialog's list as a check box with the project's name, ticked as the item is. */
public class ProjectListCellRenderer extends JCheckBox implements ListCellRenderer {

    private static final long serialVersionUID = 1L;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // String.valueOf shows "null" for a null value rather than failing.
        setText(String.valueOf(value));
        // Any value that is not a ProjectListItem shows unticked.
        setSelected(value instanceof ProjectListItem && ((ProjectListItem) value).isSelected());
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        setEnabled(list.isEnabled());
        setFont(list.getFont());
        // This one component paints every cell, so each property is set again on every call.
        return this;
    }
}
