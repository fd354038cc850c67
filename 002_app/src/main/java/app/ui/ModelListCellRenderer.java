/*
 * Renders list cells as labels. ListEntry values show their name, prefixed with "*" when modified,
 * and the colors and focus border come from the current look and feel.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ModelListCellRenderer extends JLabel implements ListCellRenderer
{

    public ModelListCellRenderer()
    {
        // The 1-pixel empty border is used for cells without focus.
        noFocusBorder = new EmptyBorder(1, 1, 1, 1);
        // A JLabel is not opaque by default and would not paint its background, so the selection
        // colors set below would not show.
        setOpaque(true);
    }

    public Component getListCellRendererComponent(JList jlist, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // For values that are not ListEntry the text is not set, so the label keeps the text from
        // the previous cell it rendered.
        if(value instanceof ListEntry)
        {
            ListEntry entry = (ListEntry)value;
            // Modified entries are prefixed with an asterisk
            setText((new StringBuffer()).append(entry.isModified() ? "*" : "").append(entry.getName()).toString());
        }
        // The colors are read from UIManager on every call, so they follow the installed look and
        // feel.
        if(isSelected)
        {
            setBackground(UIManager.getColor("List.selectionBackground"));
            setForeground(UIManager.getColor("List.selectionForeground"));
        } else
        {
            setBackground(UIManager.getColor("List.background"));
            setForeground(UIManager.getColor("List.foreground"));
        }
        if(cellHasFocus)
        {
            setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
        } else
        {
            setBorder(noFocusBorder);
        }
        // The same label instance is returned for every cell and reconfigured on each call.
        return this;
    }

    private EmptyBorder noFocusBorder;
}
