package app.ui;

import javax.swing.JTextArea;

/**
 * Holds the text area a text editor (TextEditor) is editing in; the area is cleared by setting it
 * to null (ClearTextListener2).
 */
class TextAreaHolder {

    private JTextArea textArea;

    boolean hasTextArea() {
        return textArea != null;
    }

    void setTextArea(JTextArea textArea) {
        // Passing null clears the area, so hasTextArea then returns false.
        this.textArea = textArea;
    }
}
