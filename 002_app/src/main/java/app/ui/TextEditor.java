package app.ui;

/**
 * A text editor whose listeners reach its text area through the holder it keeps
 * (ClearTextListener2 clears it).
 */
class TextEditor {

    final TextAreaHolder editor = new TextAreaHolder();
}
