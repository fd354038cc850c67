package app.ui;

import javax.swing.text.JTextComponent;

/** Follows the typing in a text field once activated: whether it changed since. */
public class InputTracker {

    private final JTextComponent field;

    private String start;

    InputTracker(JTextComponent field) {
        this.field = field;
    }

    /** Starts following from the field's text now. */
    public void activate() {
        // Until this runs, start is null and isChanged always answers false.
        start = field.getText();
    }

    public boolean isChanged() {
        // Only a text differing from the one at activation counts; typing back the same text
        // counts as unchanged.
        return start != null && !start.equals(field.getText());
    }
}
