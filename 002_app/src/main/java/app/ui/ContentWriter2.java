package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes what a report's sections write (headings, paragraphs, tables) in the order they write it;
 * the report then puts the parts into its PDF or Word document (getParts: a Part for a heading or
 * paragraph, a TableWriter for a table once it is flushed).
 */
public class ContentWriter2 {

    /**
     * A heading (level 1 and down) or a paragraph (level 0) of a report's content, a paragraph
     * with the picture of a diagram where one is written into it.
     */
    public static final class Part {
        public String text;
        public final int level;
        public final Object style;
        public java.awt.image.BufferedImage image;

        Part(String text, int level, Object style) {
            this.text = text;
            this.level = level;
            this.style = style;
        }

        /** The font size of the text in points; 0 for the content's plain size. */
        public float getSize() {
            if (style instanceof TextStyle) {
                return ((TextStyle) style).getSize();
            }
            if (style instanceof ObjectCache) {
                List<Object> attributes = ((ObjectCache) style).getObjects();
                for (int i = 0; i < attributes.size(); i++) {
                    if (attributes.get(i) instanceof Integer) {
                        // The first Integer attribute is the size in half-points, e.g. 24 gives
                        // 12f. Later Integers are ignored.
                        return ((Integer) attributes.get(i)).intValue() / 2f;
                    }
                }
            }
            // Also 0 where the style is null or an ObjectCache holds no Integer.
            return 0;
        }

        public boolean isBold() {
            return style instanceof TextStyle && ((TextStyle) style).isBold();
        }
    }

    private final List<Object> parts = new ArrayList<Object>();
    private TableWriter lastTable;
    /** The paragraph begun and not ended yet; what is written meanwhile goes into it. */
    private Part paragraph;
    /**
     * True from beginParagraph until endParagraph. Meanwhile paragraph stays null until the first
     * text, which then becomes the paragraph.
     */
    private boolean inParagraph;

    public List<Object> getParts() {
        return parts;
    }

    public void writeHeading(String text, int level) {
        // A heading is always a part of its own, even inside a paragraph, and does not end the
        // paragraph.
        parts.add(new Part(text, level, null));
    }

    /**
     * A paragraph of the text, or the text added to the paragraph begun; the style is a TextStyle
     * or an ObjectCache of style attributes, null the content's plain style.
     */
    public void writeText(String text, Object style, ReportContext context) {
        // Later texts join the paragraph with one space, e.g. "a" then "b" gives "a b"; an empty
        // paragraph takes the text without a leading space. Their styles are dropped; the
        // paragraph keeps the style of its first text.
        if (inParagraph && paragraph != null) {
            paragraph.text = paragraph.text.length() == 0 ? nonNull(text) : paragraph.text + " " + nonNull(text);
            return;
        }
        Part part = new Part(nonNull(text), 0, style);
        parts.add(part);
        // Outside a paragraph each text is a part of its own.
        if (inParagraph) {
            paragraph = part;
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** Begins a paragraph: the texts and the diagram written until it ends go into it. */
    public void beginParagraph() {
        // A paragraph begun while another is open is left as it stands; the next text starts a new
        // one.
        inParagraph = true;
        paragraph = null;
    }

    public void endParagraph() {
        inParagraph = false;
        paragraph = null;
    }

    /** Begins a group kept in one paragraph, as beginParagraph does. */
    public void beginGroup() {
        beginParagraph();
    }

    public void endGroup() {
        endParagraph();
    }

    /** The picture of the diagram, in the paragraph begun or in a paragraph of its own. */
    public void writeDiagram(com.vp.plugin.diagram.IDiagramUIModel diagram, ReportContext context) {
        // A diagram of any other model type writes nothing.
        if (!(diagram instanceof DiagramUIModelAdapter)) {
            return;
        }
        // With no paragraph, an empty text makes one part to carry the picture. Inside a paragraph
        // that part becomes the paragraph; outside, it is the last part.
        if (paragraph == null) {
            writeText("", null, context);
        }
        // The cast holds because the writeText just above always adds a Part. A second diagram
        // replaces the part's earlier image.
        Part part = paragraph != null ? paragraph : (Part) parts.get(parts.size() - 1);
        part.image = ProjectReport.paint(((DiagramUIModelAdapter) diagram).getModel());
    }

    /** An empty line. */
    public void writeBreak() {
        // Always a separate part, even inside a paragraph; the text is never appended to the
        // paragraph.
        parts.add(new Part("", 0, null));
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
        // Only the last table is tracked: creating another means endTable can no longer close the
        // earlier one.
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
        // Flushing a table more than once keeps one entry, at the place it was first added.
        if (!parts.contains(table)) {
            parts.add(table);
        }
    }

    /** The text an HTML document shows: a break or a paragraph's end a line break, no tags. */
    public static String plainText(String html) {
        if (html == null) {
            return "";
        }
        // Drops everything up to the opening body tag and from the closing one; without a body tag
        // the whole string is kept.
        String body = html.replaceAll("(?is)^.*<body[^>]*>", "").replaceAll("(?is)</body>.*$", "");
        // "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        String text = body.replaceAll("(?i)<br\\s*/?>|</p>|</li>|</div>|</tr>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&");
        // Spaces and tabs around line breaks go, then the ends are trimmed, e.g.
        // "<p>a</p><p>b</p>" gives "a\nb".
        return text.replaceAll("[ \t]*\n[ \t]*", "\n").trim();
    }

    /** A title: a paragraph of the text in the style (a TextStyle or an ObjectCache of attributes). */
    public void writeTitle(String text, Object style, ReportContext context) {
        writeText(text, style, context);
    }

    public void writeBlankLine() {
        writeBreak();
    }

    /** Begins a part of the content on a page of its own. */
    public void beginSection(ReportContext context) {
        parts.add(PAGE_BREAK);
    }

    /** Ends the part begun: what follows begins on a new page. */
    public void endSection(ReportContext context) {
        // Both begin and end add a break, so an end followed by a begin puts two breaks in a row.
        parts.add(PAGE_BREAK);
    }

    /** The part that begins a new page. */
    public static final Object PAGE_BREAK = new Object();

    /** A paragraph of the text an HTML document shows. */
    public void writeHtml(String html, ReportContext context) {
        addHtmlParagraph(html, context);
    }

    public void newLine() {
        writeBreak();
    }

    public void beginSection() {
        beginSection(null);
    }

    public void endSection() {
        endSection(null);
    }

    public TableWriter addTable(int columns, ReportContext context) {
        return createTable(columns, context);
    }

    public void startSection() {
        beginSection(null);
    }

    public void addBlankLine() {
        writeBreak();
    }

    /** A paragraph of the text an HTML document shows. */
    public void writeParagraph(String html, ReportContext context) {
        addHtmlParagraph(html, context);
    }
}
