package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes what a report's sections write (headings, paragraphs, tables) in the order they write it;
 * the report then puts the parts into its PDF or Word document (getParts: a Part for a heading or
 * paragraph, a TableWriter for a table once it is flushed).
 */
public class ContentWriter2 {

    /** A heading (level 1 and down) or a paragraph (level 0) of a report's content. */
    public static final class Part {
        public final String text;
        public final int level;
        public final TextStyle style;

        Part(String text, int level, TextStyle style) {
            this.text = text;
            this.level = level;
            this.style = style;
        }
    }

    private final List<Object> parts = new ArrayList<Object>();
    private TableWriter lastTable;

    public List<Object> getParts() {
        return parts;
    }

    public void writeHeading(String text, int level) {
        parts.add(new Part(text, level, null));
    }

    /** A paragraph of the text; a null style is the content's plain style. */
    public void writeText(String text, TextStyle style, ReportContext context) {
        parts.add(new Part(text == null ? "" : text, 0, style));
    }

    public void writeParagraph(String text, TextStyle style, ReportContext context) {
        writeText(text, style, context);
    }

    public void addParagraph(String text, ContentStyle style, ReportContext context) {
        writeText(text, style, context);
    }

    /** A paragraph of the text an HTML document shows. */
    public void addHtmlParagraph(String html, ReportContext context) {
        writeText(plainText(html), null, context);
    }

    /** A table of the number of columns; it joins the content when it is flushed or closed. */
    public TableWriter createTable(int columns, ReportContext context) {
        lastTable = new TableWriter(this, columns);
        return lastTable;
    }

    /** Closes the table created last. */
    public void endTable() {
        if (lastTable != null) {
            lastTable.close();
        }
    }

    void add(TableWriter table) {
        if (!parts.contains(table)) {
            parts.add(table);
        }
    }

    /** The text an HTML document shows: a break or a paragraph's end a line break, no tags. */
    public static String plainText(String html) {
        if (html == null) {
            return "";
        }
        String body = html.replaceAll("(?is)^.*<body[^>]*>", "").replaceAll("(?is)</body>.*$", "");
        String text = body.replaceAll("(?i)<br\\s*/?>|</p>|</li>|</div>|</tr>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&");
        return text.replaceAll("[ \t]*\n[ \t]*", "\n").trim();
    }
}
