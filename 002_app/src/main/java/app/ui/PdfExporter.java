/*
 * Renders a PdfDocumentModel to PDF with iText. generate writes into an in-memory byte stream and
 * returns it, or null on a null model or any failure. export writes to the file at outputPath and
 * turns failures into PdfExportException. Both go through writeDocument, which builds the
 * Document, sets page size and margins, attaches the writer, metadata, header, footer, optional
 * encryption and page events, then renders the content items and closes the document. The writer
 * sits in a static field, so getWriter reports the most recent write across all instances.
 */
package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * <p>
 * Description: This class provide export pdf function.  It can save to local
 * PC or get the bytes.
 * </p>
 */

public class PdfExporter {

    /**
     * Read only by export; generate ignores it.
     */
    private String outputPath = "";
    /**
     * Replaced on every writeDocument call; addMetadata and addHeaderFooter read it, so they run
     * only after it is assigned.
     */
    private Document document;
    /**
     * Shared by every instance and overwritten by each writeDocument call.
     */
    private static PdfWriter writer;

    public PdfExporter(String outputPath) {
        this.setOutputPath(outputPath);
    }

    public PdfExporter() {
    }

	public ByteArrayOutputStream generate(PdfDocumentModel pdf) {
	    if (pdf != null) {
		try {
		    ByteArrayOutputStream stream = new ByteArrayOutputStream();
		    writeDocument(pdf, stream);
		    // writeDocument has already closed the document, so the stream holds the finished PDF.
		    return stream;
		}
		catch (Exception e) {
		    // writeDocument's RuntimeException lands here too, so the caller sees only null; the
		    // cause was logged inside writeDocument.
		    return null;
		}

	    }
	    else {
		Log.warn("try to generate with null document");
		return null;
	    }
	}

    /**
     * Use pdf object to generate pdf document
     * @param pdf
     */
    public void export(PdfDocumentModel pdf) throws PdfExportException {
        if (pdf != null) {
            try {
				OutputStream out = new FileOutputStream(new File(outputPath));
                writeDocument(pdf, out);
            }
            catch (Exception e) {
                Log.error(e);
                // The underlying exception is logged but not attached to PdfExportException.
                throw new PdfExportException();
            }
        }
        else {
            // A null model is only logged; no file is written and nothing is thrown.
            Log.warn("try to generate with null document");
        }
    }

	/**
	 * Errors after the Document is created are logged and rethrown. The document is closed either
	 * way.
	 */
	private void writeDocument(PdfDocumentModel pdf, OutputStream out) {
		document = new Document(pdf.getPageSize(), pdf.getMarginLeft(), pdf.getMarginRight(), pdf.getMarginTop(), pdf.getMarginBottom());

		int pageOrientation = 1;
		if (pdf.getOptions().getPageOrientation() == PageLayout.LANDSCAPE) {
		    pageOrientation = 0;
		}

		try {
		    if (!pdf.isPortrait()) {
			// Non-portrait output uses the rotated page size, swapping width and height; for
			// example, 595x842 becomes 842x595.
			document.setPageSize(pdf.getPageSize().rotate());
		    }

		    document.setMargins(pdf.getMarginLeft(), pdf.getMarginRight(),
			    pdf.getMarginTop(), pdf.getMarginBottom());
		    // The writer is attached before open. Metadata, header, footer, encryption and page
		    // events are also set before document.open(), since iText applies them when the
		    // document opens.
		    writer = PdfWriter.getInstance(document, out);
		    addMetadata(pdf);
		    addHeaderFooter(pdf);
		    if (!pdf.isEditingAllowed()) {
			// When editing is not allowed, the writer is encrypted with null passwords and the
			// given permission flags.
			writer.setEncryption(false, null, null, 3604);
		    }
		    writer.setPageEvent(new PageEventHandler(pdf));

		    document.open();
		    // content items are either renderable elements or the "newPage" marker
            Iterator it = pdf.getContents();
		    while (it.hasNext()) {
                Object content = it.next();
			// PdfElements render themselves; the string "newPage" starts a new page; any other
			// object or string is ignored.
			if (content instanceof PdfElement) {
			    ((PdfElement) content).render(document);
			}
			else if (content instanceof String) {
			    if (((String) content).equals("newPage")) {
				document.newPage();
			    }
			}
		    }

		}
		catch (Exception e) {
		    Log.error(e);
		    throw new RuntimeException(e);
		}
		finally {
		    document.close();
		}
	}

    /**
     * Bind meta data to pdf document
     * @param pdf
     */
    private void addMetadata(PdfDocumentModel pdf) {
        if (document != null && pdf != null) {
            if (pdf.getTitle() != null) {
                document.addTitle(pdf.getTitle());
            }
            if (pdf.getAuthor() != null) {
                document.addAuthor(pdf.getAuthor());
            }
            if (pdf.getSubject() != null) {
                document.addSubject(pdf.getSubject());
            }
            if (pdf.getKeywords() != null) {
                document.addKeywords(pdf.getKeywords());
            }

            if (pdf.getHeaderName() != null) {
                String value = pdf.getHeaderValue();
                // A header name with no value is still added, using an empty value.
                if (value == null) {
                    value = "";
                }
                document.addHeader(pdf.getHeaderName(), value);
            }

            // Creator is set on every document regardless of the model.
            document.addCreator("Diagram Studio");

        }
    }

    /**
     * Bind header and footer to pdf document
     * @param pdf
     */
    private void addHeaderFooter(PdfDocumentModel pdf) {
        if (document != null && pdf != null) {
            if (pdf.getHeader() != null) {
                document.setHeader(pdf.getHeader().createHeaderFooter());
            }
            if (pdf.getFooter() != null) {
                document.setFooter(pdf.getFooter().createHeaderFooter());
            }
        }
    }

    /**
     * Set output path
     * @param outputPath
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * Get output path
     * @return String
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * get PdfWriter from this
     * @return PdfWriter
     */
    public static PdfWriter getWriter() {
        // Null until the first writeDocument call on any instance.
        return writer;
    }
}
