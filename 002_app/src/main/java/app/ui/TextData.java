package app.ui;

/**
 * A piece of plain text an XML writer writes as it stands (Indenter's indentation).
 */
public class TextData {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    /** Writes the text to the writer; no text writes nothing. */
    public void write(OutputWriter writer, Object state, EndTagCriteriaHolder criteria) {
        // The text is written as it is. A null text writes nothing.
        if (text != null) {
            writer.write(text);
        }
    }
}
