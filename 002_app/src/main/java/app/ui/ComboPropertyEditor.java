package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComboBox;

/**
 * EditorProvider's combo editor: a combo box whose value may be typed as well as chosen.
 */
public class ComboPropertyEditor extends PropertyEditor {

    private static final long serialVersionUID = 1L;

    private final EditorProvider provider;

    private final JComboBox<String> comboBox = new JComboBox<String>();

    public ComboPropertyEditor(EditorProvider provider) {
        this.provider = provider;
        // Editable, so a value outside the list can be typed; the selected item is then the typed
        // text.
        comboBox.setEditable(true);
        add(comboBox, BorderLayout.CENTER);
    }

    public JComboBox<String> getComboBox() {
        return comboBox;
    }
}
