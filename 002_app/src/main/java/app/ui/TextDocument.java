package app.ui;

/**
 * A document of plain text that a model node holds (under its "document" property).
 */
public class TextDocument {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // A null text is kept as "", so getText never returns null.
        this.text = text == null ? "" : text;
    }
}
