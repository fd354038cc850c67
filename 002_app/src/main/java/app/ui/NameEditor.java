package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits an element's name in a text field that widens as the name grows, with the element's type
 * shown after it. The field's text is selected whenever it gains the focus. apply() sets the name
 * on the element; revert() puts back the text the field held before the last key.
 */
public class NameEditor extends JPanel {

    private final ModelElement2 element;

    private final JTextField textField = new JTextField();

    private final JLabel trailing = new JLabel();

    private String rememberedText;

    public NameEditor(ModelElement2 element) {
        super(new BorderLayout());
        this.element = element;
        textField.setText(element.getName() == null ? "" : element.getName());
        trailing.setText(" : " + element.getModelType());
        add(textField, BorderLayout.CENTER);
        add(trailing, BorderLayout.EAST);
        textField.addKeyListener(new NameEditorKeyListener(this));
        textField.addFocusListener(new FocusGainListener(this));
    }

    public JTextField getTextField() {
        return textField;
    }

    static JTextField getTextField(NameEditor editor) {
        return editor.textField;
    }

    static JLabel getTrailingComponent(NameEditor editor) {
        return editor.trailing;
    }

    /** Keeps the text as it was before a key changes it. */
    static void rememberText(NameEditor editor, String text) {
        editor.rememberedText = text;
    }

    /** Puts back the text the field held before the last key; nothing where no key was pressed. */
    public void revert() {
        if (rememberedText != null) {
            textField.setText(rememberedText);
        }
    }

    /** Sets the field's text as the element's name, where it differs. */
    public void apply() {
        String name = textField.getText();
        if (!name.equals(element.getName())) {
            element.setName(name);
        }
    }
}
