package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a list editor's values; an empty or missing value as a blank line of normal height.
 */
public class ValueListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
            boolean focused) {
        // A single space rather than empty text keeps the row at normal height; an empty label
        // would shrink it.
        String text = value == null || value.toString().length() == 0 ? " " : value.toString();
        return super.getListCellRendererComponent(list, text, index, selected, focused);
    }
}
