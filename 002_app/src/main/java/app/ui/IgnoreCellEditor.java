package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Edits the ignore tick of a row of the ignored elements panel.
 */
class IgnoreCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    IgnoreCellEditor(IgnoredElementsPanel panel) {
        // Centred like IgnoreCellRenderer, so the box stays in place when editing starts.
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
    }
}
