package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table cell (td) of a report page, holding HTML parts or a line of text; the base of the other
 * HTML parts that hold parts (span, div, a, table).
 */
public class HtmlContainer extends IndentedWriter {

    private final String tagName;
    private String cssClass;
    private String style;
    private String text;
    private final List<IndentedWriter> parts = new ArrayList<IndentedWriter>();

    /**
     * The public constructors make a td; subclasses choose their tag through the protected one.
     */
    public HtmlContainer() {
        this("td", null);
    }

    public HtmlContainer(String cssClass) {
        this("td", cssClass);
    }

    protected HtmlContainer(String tagName, String cssClass) {
        this.tagName = tagName;
        this.cssClass = cssClass;
    }

    public void add(IndentedWriter part) {
        parts.add(part);
    }

    /** The text shown (escaped) before the parts. */
    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /** The attributes of the start tag besides class and style. */
    protected void addAttributes(HtmlTag tag) {
    }

    public void writeTo(BufferedWriter writer, int indent) throws IOException {
        HtmlTag tag = new HtmlTag(tagName, HtmlTag.TYPE_START);
        tag.setAttribute("class", cssClass);
        tag.setAttribute("style", style);
        // Runs after class and style are set on the tag.
        addAttributes(tag);
        writeIndent(writer, indent);
        writer.write(tag.render() + '\n');
        // The text goes on its own line, one level deeper and before every part, whatever order
        // setText and add were called in.
        if (text != null) {
            writeIndent(writer, indent + 1);
            writer.write(HtmlWriter.escape(text) + '\n');
        }
        // Parts are written in the order added, each one level deeper than this tag.
        for (IndentedWriter part : parts) {
            part.writeTo(writer, indent + 1);
        }
        writeIndent(writer, indent);
        writer.write(tag.closingTag().render() + '\n');
    }
}
