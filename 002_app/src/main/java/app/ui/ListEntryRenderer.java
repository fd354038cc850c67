package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a ListEntry of a list: its name and its small icon. An entry that cannot be selected is
 * shown disabled.
 */
public class ListEntryRenderer extends DefaultListCellRenderer {

    private final JList list;

    public ListEntryRenderer(JList list) {
        this.list = list;
    }

    /** The list this renderer was made for. */
    public JList getList() {
        return list;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // The superclass sets the colours, border and font for the selection and focus states
        // first; only the text, icon and enabled state are replaced afterwards.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Any other value keeps the text the superclass gave it.
        if (value instanceof ListEntry) {
            ListEntry entry = (ListEntry) value;
            setText(entry.getName());
            setIcon(entry.getIcon(false));
            // A disabled list greys every entry, and an entry that cannot be selected is greyed
            // even in an enabled list.
            setEnabled(list.isEnabled() && entry.isSelectable());
        }
        return this;
    }
}
