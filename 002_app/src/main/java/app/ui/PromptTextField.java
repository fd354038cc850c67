package app.ui;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;

/**
 * A text field that shows its prompt, greyed, while it is empty and lacks the focus; the prompt
 * goes when the field gains the focus. Its document tells the listener of every change.
 */
class PromptTextField extends JTextField {

    private static final long serialVersionUID = 1L;

    private final String prompt;

    PromptTextField(DocumentListener listener, String prompt) {
        // A null prompt becomes empty, and an empty prompt is never shown: isShowingPrompt is then
        // always false.
        this.prompt = prompt == null ? "" : prompt;
        // The listener is added before the prompt is set, so it is told of that text too.
        getDocument().addDocumentListener(listener);
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                // Text that equals the prompt counts as the prompt and is cleared, even where it
                // was typed.
                if (isShowingPrompt()) {
                    setText("");
                }
            }

            public void focusLost(FocusEvent e) {
                // Only an empty field gets the prompt back; typed text stays.
                if (getText().length() == 0) {
                    setText(PromptTextField.this.prompt);
                }
            }
        });
        setText(this.prompt);
    }

    public String getPrompt() {
        return prompt;
    }

    private boolean isShowingPrompt() {
        return prompt.length() > 0 && prompt.equals(getText());
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        // Read while the superclass constructor sets the first text, before the prompt is kept.
        setForeground(prompt != null && prompt.length() > 0 && prompt.equals(text)
                ? Color.GRAY : UIManager.getColor("TextField.foreground"));
    }
}
