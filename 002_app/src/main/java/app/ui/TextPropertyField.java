package app.ui;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A text property of the element. */
public class TextPropertyField extends PropertyField {

    /**
     * 20 columns sets the preferred width only, not a length limit.
     */
    private final JTextField textField = new JTextField(20);

    public TextPropertyField(String key) {
        super(key, true);
        add(textField);
    }

    public JTextField getTextField() {
        return textField;
    }

    public void setEnabled(boolean value) {
        super.setEnabled(value);
        // Disabling a Swing container leaves its children enabled, so the field is disabled too.
        textField.setEnabled(value);
    }

    private static String text(ModelElement2 element, String key) {
        String value = element.getModelPropertyAsString(key);
        // Null as "" so a missing value and an empty field compare equal.
        return value == null ? "" : value;
    }

    public void load(ModelElement2 element) {
        textField.setText(text(element, getKey()));
    }

    public void save(ModelElement2 element) {
        // An empty field writes "", never null.
        element.setModelPropertyAsString(getKey(), textField.getText());
    }

    public boolean isModified(ModelElement2 element) {
        // Right after load this is false.
        return !textField.getText().equals(text(element, getKey()));
    }

    public void addChangeListener(final ChangeListener listener) {
        // Each change notifies, load's setText too: removing the old text and inserting the new
        // give two events.
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                listener.stateChanged(new ChangeEvent(TextPropertyField.this));
            }

            public void removeUpdate(DocumentEvent e) {
                listener.stateChanged(new ChangeEvent(TextPropertyField.this));
            }

            // Attribute changes leave the text as it was.
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }
}
