package app.ui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a cell's text in the font set on the renderer (the table's own font otherwise). */
public class TextCellRenderer extends DefaultTableCellRenderer {

    private Font textFont;

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // A look-and-feel font (UIResource) counts as unset, so cells then use the table's font.
        textFont = font instanceof javax.swing.plaf.UIResource ? null : font;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // Saved first because the base call sets the table's font through setFont, which would
        // overwrite textFont.
        Font font = textFont;
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (font != null) {
            component.setFont(font);
        }
        // Puts back the font saved above, which the base call's setFont replaced.
        textFont = font;
        return component;
    }
}
