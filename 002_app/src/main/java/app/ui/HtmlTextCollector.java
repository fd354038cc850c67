package app.ui;

/**
 * Takes the HTML that HtmlConverter.convert makes of a rich text, for the section that converts
 * it (getText: the HTML taken).
 */
public class HtmlTextCollector {

    protected final AbstractContentSection section;
    private final StringBuilder html = new StringBuilder();

    public HtmlTextCollector(AbstractContentSection section) {
        this.section = section;
    }

    public void append(String text) {
        // Appended as given, with no separator.
        html.append(text);
    }

    /** Called when the whole text is converted. */
    public void finish(ReportContext context) {
    }

    public String getText() {
        return html.toString();
    }
}
