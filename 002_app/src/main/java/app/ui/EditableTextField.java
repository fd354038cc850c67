package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * A text field whose text is committed when the user presses Enter or leaves the field: a text
 * the subclass does not accept is replaced by its default text.
 */
public abstract class EditableTextField extends JTextField {

    protected EditableTextField() {
        // Enter and losing the focus both commit, so pressing Enter and then leaving the field
        // commits twice.
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit();
            }
        });
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commit();
            }
        });
    }

    protected abstract boolean validateText(String text);

    protected abstract String getDefaultText();

    protected abstract void commitText(String text);

    /** Commits the text typed, or shows the default text where it is not valid. */
    public void commit() {
        String text = getText();
        // A rejected text is never passed to commitText; the field shows the default text again
        // instead.
        if (validateText(text)) {
            commitText(text);
        } else {
            setText(getDefaultText());
        }
    }
}
