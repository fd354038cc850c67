package app.ui;

/**
 * Thrown by PdfExporter.export when the PDF file cannot be written.
 */
public class PdfExportException extends Exception {

    public PdfExportException() {
        // The message is always the same and no cause is kept.
        super("The PDF document cannot be written.");
    }
}
