/*
 * Renders list entries with the default Swing renderer, but first translates String values with
 * Localizer; values of any other type are rendered unchanged.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ResolvingListCellRenderer extends DefaultListCellRenderer {
    final DiagramView2 view;

    ResolvingListCellRenderer(DiagramView2 diagramView) {
        this.view = diagramView;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        if (value instanceof String) {
            value = Localizer.getInstance().translate((String) value);
        }
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
