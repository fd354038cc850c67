package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A text field with a combo box of ActionItems beside it. When the combo box loses the focus,
 * ComboFocusSyncListener copies the chosen item's text into the field; while it does, the panel is
 * marked as syncing so the change it causes can be told from the user's typing.
 */
class ComboEditorPanel extends JPanel {

    private final JTextField textField = new JTextField();
    private final JComboBox comboBox = new JComboBox();
    /**
     * True only while the combo's text is being copied into the field, so listeners can ignore the
     * change that copy causes.
     */
    private boolean syncing;

    ComboEditorPanel() {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        add(comboBox, BorderLayout.EAST);
        // The field follows the combo only when the combo loses focus, not on each selection.
        comboBox.addFocusListener(new ComboFocusSyncListener(this));
    }

    static void setSyncing(ComboEditorPanel panel, boolean syncing) {
        panel.syncing = syncing;
    }

    static JTextField getTextField(ComboEditorPanel panel) {
        return panel.textField;
    }

    static JComboBox getComboBox(ComboEditorPanel panel) {
        return panel.comboBox;
    }
}
