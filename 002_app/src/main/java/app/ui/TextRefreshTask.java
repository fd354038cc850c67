package app.ui;

import javax.swing.JTextField;

/** Once the text card shows, its field takes the focus with the text selected, to be typed over. */
class TextRefreshTask implements Runnable {

    private final JTextField field;

    TextRefreshTask(PropertyValueEditor editor) {
        this.field = editor.textField;
    }

    /** The text card of a CardCellEditor (values of type 0). */
    TextRefreshTask(CardCellEditor editor) {
        this.field = editor.textField;
    }

    public void run() {
        // The field must be showing to take the focus, so this runs only once the card does.
        field.requestFocusInWindow();
        // With all selected, the first key typed replaces the old text.
        field.selectAll();
    }
}
