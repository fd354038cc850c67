package app.ui;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

/**
 * The text repeated at the top or bottom of every page of a PDF document, centred; a numbered
 * one ends with the page number.
 */
public class PdfHeaderFooter {

    private final String text;
    private final boolean numbered;

    public PdfHeaderFooter(String text, boolean numbered) {
        this.text = text;
        this.numbered = numbered;
    }

    public HeaderFooter createHeaderFooter() {
        Font font = FontFactory.getFont(FontFactory.HELVETICA, 8, Font.NORMAL);
        // With numbering on, the library appends the page number after the phrase; the added space
        // keeps it apart from the text.
        HeaderFooter headerFooter = new HeaderFooter(new Phrase(numbered ? text + " " : text, font), numbered);
        headerFooter.setAlignment(Element.ALIGN_CENTER);
        // Border 0 draws no rule line.
        headerFooter.setBorder(0);
        return headerFooter;
    }
}
