package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lowagie.text.Rectangle;

/**
 * What PdfExporter writes: the page layout, the document's metadata, its header and footer, and
 * its contents in order (PdfElement objects and the "newPage" marker).
 */
public class PdfDocumentModel {

    /** The content marker that starts a new page. */
    public static final String NEW_PAGE = "newPage";

    private final PageLayout options;
    /**
     * Holds PdfElement objects and the NEW_PAGE string in the order added; a reader must check for
     * the marker before casting an entry to PdfElement.
     */
    private final List contents = new ArrayList();
    private String title;
    private String author;
    private String subject;
    private String keywords;
    private String headerName;
    private String headerValue;
    private PdfHeaderFooter header;
    private PdfHeaderFooter footer;
    /**
     * Editing stays allowed until setEditingAllowed(false) is called.
     */
    private boolean editingAllowed = true;

    public PdfDocumentModel(PageLayout options) {
        // The layout is held, not copied, so later changes to it show in the page size and
        // margins.
        this.options = options;
    }

    public PageLayout getOptions() {
        return options;
    }

    /** The portrait page size; PdfExporter rotates it for a landscape document. */
    public Rectangle getPageSize() {
        return new Rectangle((float) options.getPageWidth(), (float) options.getPageHeight());
    }

    public boolean isPortrait() {
        // Any orientation value other than LANDSCAPE counts as portrait.
        return options.getPageOrientation() != PageLayout.LANDSCAPE;
    }

    public float getMarginLeft() {
        return options.getLeftMargin();
    }

    public float getMarginRight() {
        return options.getRightMargin();
    }

    public float getMarginTop() {
        return options.getTopMargin();
    }

    public float getMarginBottom() {
        return options.getBottomMargin();
    }

    public Iterator getContents() {
        // The iterator runs over the live list; adding content while iterating makes it throw
        // ConcurrentModificationException.
        return contents.iterator();
    }

    public void add(PdfElement element) {
        contents.add(element);
    }

    public void addNewPage() {
        contents.add(NEW_PAGE);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** A custom metadata entry of the document: its name and value. */
    public String getHeaderName() {
        return headerName;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setCustomHeader(String name, String value) {
        // Only one custom entry is kept: a second call replaces the first.
        headerName = name;
        headerValue = value;
    }

    public PdfHeaderFooter getHeader() {
        return header;
    }

    public void setHeader(PdfHeaderFooter header) {
        this.header = header;
    }

    public PdfHeaderFooter getFooter() {
        return footer;
    }

    public void setFooter(PdfHeaderFooter footer) {
        this.footer = footer;
    }

    /** False makes the document read-only: it is encrypted with no right to modify it. */
    public boolean isEditingAllowed() {
        return editingAllowed;
    }

    public void setEditingAllowed(boolean value) {
        editingAllowed = value;
    }
}
