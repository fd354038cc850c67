package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Prompts for text and appends it to the end of the panel's text field.
 */
class AppendTextListener implements ActionListener {
    private final ChoiceOptionsPanel owner;

    AppendTextListener(ChoiceOptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The dialog starts empty, and the result is appended to the current field text.
        String text = TextInputDialog.prompt(owner, "");
        // A cancelled prompt (null) or empty input leaves the field unchanged.
        if (text != null && text.length() != 0) {
            String current = ChoiceOptionsPanel.textField(owner).getText();
            ChoiceOptionsPanel.textField(owner).setText(current + text);
        }
    }
}
