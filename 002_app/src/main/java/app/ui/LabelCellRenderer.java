package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows a label item of the Add Label dialog (GlossaryLabelChooser) by the label's name. */
class LabelCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    final GlossaryLabelChooser chooser;

    LabelCellRenderer(GlossaryLabelChooser chooser) {
        this.chooser = chooser;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // A LabelItem shows its toString; anything else goes through String.valueOf, so null shows
        // as "null".
        String text = value instanceof LabelItem ? value.toString() : String.valueOf(value);
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
