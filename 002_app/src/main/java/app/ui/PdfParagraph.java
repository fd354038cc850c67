package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;

/**
 * A paragraph of text of a PDF document, in Helvetica of the given size, bold for a heading.
 */
public class PdfParagraph implements PdfElement {

    private final String text;
    private final float size;
    private final boolean bold;
    private final float indent;

    public PdfParagraph(String text, float size, boolean bold, float indent) {
        this.text = text;
        this.size = size;
        this.bold = bold;
        this.indent = indent;
    }

    public void render(Document document) throws DocumentException {
        Paragraph paragraph = new Paragraph(text, encoding == null
                ? FontFactory.getFont(FontFactory.HELVETICA, size, bold ? Font.BOLD : Font.NORMAL)
                : FontFactory.getFont(FontFactory.HELVETICA, encoding, size, bold ? Font.BOLD : Font.NORMAL));
        paragraph.setIndentationLeft(indent);
        // Headings get space scaled to their size: at 12 points, 6 before and 4 after. Body text
        // gets 0 before and 2 after.
        paragraph.setSpacingBefore(bold ? size / 2 : 0);
        paragraph.setSpacingAfter(bold ? size / 3 : 2);
        document.add(paragraph);
    }

    /**
     * Set after construction; it takes effect only if set before render.
     */
    private String encoding;

    /** The encoding the text is written in (a code page such as "Cp1250"); null for the default. */
    public void setEncoding(String value) {
        encoding = value;
    }
}
