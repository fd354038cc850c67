package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * A cell of an HTML table row: a td (or a th for a header cell) holding text, escaped for HTML,
 * or a link to an anchor of the page.
 */
public class HtmlCell extends IndentedWriter {

    private final String text;
    private final boolean header;
    private String anchor;
    private String html;

    public HtmlCell(String text, boolean header) {
        this.text = text;
        this.header = header;
    }

    /** Makes the text a link to the anchor (an id on the page). */
    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    /** Makes the cell show the HTML given, as it is, in place of its text. */
    public void setHtml(String html) {
        this.html = html;
    }

    public void writeTo(BufferedWriter writer, int indent) throws IOException {
        HtmlTag tag = new HtmlTag(header ? "th" : "td", HtmlTag.TYPE_START);
        writeIndent(writer, indent);
        writer.write(tag.render());
        // Raw HTML takes precedence: with it set, the text and anchor are not written.
        if (html != null) {
            writer.write(html);
        } else if (anchor != null) {
            HtmlTag link = new HtmlTag("a", HtmlTag.TYPE_START);
            // The anchor is an id on this page, so the link is a fragment: anchor "e12" gives href
            // "#e12".
            link.setAttribute("href", "#" + anchor);
            writer.write(link.render() + HtmlWriter.escape(text) + link.closingTag().render());
        } else {
            writer.write(HtmlWriter.escape(text));
        }
        // The start tag is indented, but the content and closing tag share its line.
        writer.write(tag.closingTag().render() + '\n');
    }
}
