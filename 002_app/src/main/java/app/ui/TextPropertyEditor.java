package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import java.awt.BorderLayout;

import javax.swing.JTextField;

/**
 * Edits one text property of an element in a text field. Enter, or the field losing the focus for
 * good, writes the text into the property (an unchanged text writes nothing) and tells the edit
 * listener; a focus loss that is only temporary (to a popup, another window) keeps the edit open.
 */
public class TextPropertyEditor extends PropertyEditor {

    private final JTextField field = new JTextField();

    private final ModelElement2 element;

    private final String key;

    private final EditListener listener;

    /**
     * Set by each focus loss before the edit listener runs; read through isTemporaryChange.
     */
    private boolean temporaryChange;

    /** The shared text editor of EditorProvider: it edits no element until one is given. */
    public TextPropertyEditor(EditorProvider provider) {
        // With no element, no listeners are added and commitEdit writes nothing.
        this.element = null;
        this.key = null;
        this.listener = null;
        add(field, BorderLayout.CENTER);
    }

    public TextPropertyEditor(ModelElement2 element, String key, EditListener listener) {
        this.element = element;
        this.key = key;
        this.listener = listener;
        add(field, BorderLayout.CENTER);
        String value = element.getModelPropertyAsString(key);
        // A missing value shows as empty, matching commitEdit, which takes null as "".
        setText(value == null ? "" : value);
        // added first, so the focus loss is known to be temporary or not before the edit listener
        // below reads it
        field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                temporaryChange = e.isTemporary();
            }
        });
        // Enter commits through the action listener.
        field.addActionListener(new EditorActionListener(this, listener));
        field.addFocusListener(new EditorFocusListener(this, listener));
    }

    public JTextField getTextField() {
        return field;
    }

    public String getText() {
        return field.getText();
    }

    public void setText(String text) {
        field.setText(text);
    }

    public boolean isEditable() {
        return field.isEditable();
    }

    /** A read-only editor shows its text but takes no typing. */
    public void setEditable(boolean editable) {
        field.setEditable(editable);
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getKey() {
        return key;
    }

    /** Whether the focus went away only for a while. */
    static boolean isTemporaryChange(TextPropertyEditor editor) {
        return editor.temporaryChange;
    }

    /**
     * Writes the text into the property where it differs from the property's value, and tells the
     * listener once the element took it.
     */
    static void commitEdit(TextPropertyEditor editor) {
        // The shared editor has no element to write into.
        if (editor.element == null) {
            return;
        }
        String text = editor.getText();
        String old = editor.element.getModelPropertyAsString(editor.key);
        // Null and "" are the same value, so clearing an unset property writes nothing.
        if (text.equals(old == null ? "" : old)) {
            return;
        }
        // The listener hears only when the element took the text; a refused text is not reported
        // and stays in the field.
        if (editor.element.setModelPropertyAsString(editor.key, text) && editor.listener != null) {
            editor.listener.editCommitted(editor.element, editor.key, text);
        }
    }
}
