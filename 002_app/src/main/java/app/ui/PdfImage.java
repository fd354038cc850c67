package app.ui;

import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;

/**
 * A picture in a PDF document, scaled down where it is wider or higher than the page's content
 * area.
 */
public class PdfImage implements PdfElement {

    private final java.awt.Image image;

    public PdfImage(java.awt.Image image) {
        this.image = image;
    }

    public void render(Document document) throws DocumentException {
        Image pdfImage;
        try {
            pdfImage = Image.getInstance(image, null);
        } catch (IOException e) {
            // Wrapped so that render keeps the signature PdfElement declares.
            throw new DocumentException(e);
        }
        float width = document.right() - document.left();
        float height = document.top() - document.bottom();
        // Only larger images shrink, keeping their proportions; smaller ones stay at their natural
        // size.
        if (pdfImage.getWidth() > width || pdfImage.getHeight() > height) {
            pdfImage.scaleToFit(width, height);
        }
        document.add(pdfImage);
    }
}
