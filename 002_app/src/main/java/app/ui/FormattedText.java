package app.ui;

/** A text formatted in a font (TextFormatter): as HTML, and as the plain text it reads as. */
public class FormattedText {

    private final String html;
    private final String plain;

    /**
     * Both strings are kept as given. Neither is checked for null.
     */
    public FormattedText(String html, String plain) {
        this.html = html;
        this.plain = plain;
    }

    public String getHtml() {
        return html;
    }

    public String getPlain() {
        return plain;
    }
}
