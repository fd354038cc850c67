package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes the document's title at the top of each page but the first; the footer, where the model
 * has none, is the page number at the bottom right.
 */
public class PageEventHandler extends PdfPageEventHelper {

    private final PdfDocumentModel pdf;
    private BaseFont font;

    public PageEventHandler(PdfDocumentModel pdf) {
        this.pdf = pdf;
    }

    public void onEndPage(PdfWriter writer, Document document) {
        try {
            // The font is made on the first page that ends and is reused for every later page.
            if (font == null) {
                font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);
            }
        } catch (Exception e) {
            // With no font nothing can be written, so the page is left without its title and
            // number.
            Log.error(e);
            return;
        }
        PdfContentByte content = writer.getDirectContent();
        content.beginText();
        content.setFontAndSize(font, 8);
        // The title takes the place of a missing header, but never on page 1. It sits half the top
        // margin above the text area; with a 36 point margin that is 18 points above
        // document.top().
        if (pdf.getHeader() == null && pdf.getTitle() != null && writer.getPageNumber() > 1) {
            content.showTextAligned(PdfContentByte.ALIGN_LEFT, pdf.getTitle(), document.left(),
                    document.top() + pdf.getMarginTop() / 2, 0);
        }
        // The page number is right-aligned at the text area's right edge, half the bottom margin
        // below its bottom.
        if (pdf.getFooter() == null) {
            content.showTextAligned(PdfContentByte.ALIGN_RIGHT, String.valueOf(writer.getPageNumber()),
                    document.right(), document.bottom() - pdf.getMarginBottom() / 2, 0);
        }
        // Pairs with beginText; every text block must be closed before the page ends.
        content.endText();
    }
}
