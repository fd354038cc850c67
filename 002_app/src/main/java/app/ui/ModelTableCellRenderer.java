/*
 * Table cell renderer that chooses a component by value type. Boolean values get a checkbox,
 * ColorItem values a color swatch label styled like the default cell, and DisplayItem values their
 * display text. Everything else gets default rendering. The checkbox and the label are each
 * created lazily once and reused for every cell.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class ModelTableCellRenderer extends DefaultTableCellRenderer
{
    /**
     * Passed to the ColorSwatchLabel when that label is first created.
     */
    final ModelTablePanel owner;

    ModelTableCellRenderer(ModelTablePanel tablePanel)
    {
        owner = tablePanel;
    }

    private void setCheckBox(JCheckBox jcheckbox)
    {
        checkBox = jcheckbox;
    }

    /**
     * Creates the non-opaque checkbox on first use and then returns the same instance.
     */
    private JCheckBox getCheckBox()
    {
        if(checkBox == null)
        {
            JCheckBox jcheckbox = new JCheckBox();
            jcheckbox.setOpaque(false);
            setCheckBox(jcheckbox);
        }

        return checkBox;
    }

    private void setLabel(JLabel jlabel)
    {
        label = jlabel;
    }

    /**
     * Creates the swatch label on first use, handing it the owning panel, and then returns the
     * same instance.
     */
    private JLabel getLabel()
    {
        if(label == null)
        {
            JLabel jlabel = new ColorSwatchLabel(owner);
            jlabel.setOpaque(false);
            setLabel(jlabel);
        }

        return label;
    }

    public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected, boolean hasFocus,  int row, int column)
    {
        // A checkbox cell reflects only the boolean value; selection and focus are not applied to
        // it.
        if(value instanceof Boolean)
        {
            Boolean boolean1 = (Boolean)value;
            checkBox = getCheckBox();
            checkBox.setSelected(boolean1.booleanValue());

            return checkBox;
        }
        if(value instanceof ColorItem)
        {
            ColorItem colorItem = (ColorItem)value;
            JLabel jlabel = getLabel();
            // The superclass is rendered with empty text only to compute the selection or focus
            // background, border and opacity, which are then copied onto the swatch label. The
            // item's color becomes the label's foreground.
            super.getTableCellRendererComponent(jtable, "", isSelected, hasFocus, row, column);
            jlabel.setForeground(colorItem.getColor());
            jlabel.setBackground(getBackground());
            jlabel.setBorder(getBorder());
            jlabel.setOpaque(isOpaque());

            return jlabel;
        }
        if(value instanceof DisplayItem)
        {
            // The cell shows the value from getDisplayValue rather than the item itself.
            super.getTableCellRendererComponent(jtable, ((DisplayItem)value).getDisplayValue(), isSelected, hasFocus, row, column);
            return this;
        } else
        {
            return super.getTableCellRendererComponent(jtable, value, isSelected, hasFocus, row, column);
        }
    }

    private JCheckBox checkBox;
    private JLabel label;
}
