package app.ui;

import javax.swing.JTextArea;

/**
 * The text editor of a value (ValueEditorPane): the value is its text, or null where the text is
 * blank.
 */
public class ValueTextEditor extends JTextArea {

    private static final long serialVersionUID = 1L;

    public ValueTextEditor(int rows) {
        super(rows, 0);
        setLineWrap(true);
        setWrapStyleWord(true);
    }

    public void setValue(String value) {
        setText(value == null ? "" : value);
        // Caret to the start, so a long value shows from its first line.
        setCaretPosition(0);
    }

    public String getValue() {
        String text = getText();
        // Whitespace-only text reads as null; other text is returned untrimmed.
        return text.trim().length() == 0 ? null : text;
    }
}
