package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

/**
 * A piece of content of a PdfDocumentModel that PdfExporter adds to the open PDF document.
 */
public interface PdfElement {

    /**
     * Runs with the PDF document open, adding content at its current position.
     */
    void render(Document document) throws DocumentException;
}
