package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

/**
 * Prints a diagram as its view paints it. Paginated, the view at the zoom is spread over as many
 * pages as it needs, row by row; else it is shrunk (never enlarged) onto one page. The header
 * names the diagram and the footer gives the print date and the page count.
 */
public class DiagramPanePrintable extends DiagramPrintable {

    private final Diagram2 diagram;
    private Component component;
    /**
     * Starts at 1; setScale refuses anything at or below 0, so pageScale never returns 0 or a
     * negative factor.
     */
    private float scale = 1;
    private int viewportWidth;
    private int viewportHeight;
    private int columns;
    private int rows;

    public DiagramPanePrintable(Diagram2 diagram, PrintSettings settings) {
        this.diagram = diagram;
        setPrintSettings(settings);
        headerStyle = new PrintStyle(12, true);
        footerStyle = new PrintStyle(9, false);
        printDate = new Date();
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** Prints the component (the diagram's view), at the size it prefers. */
    public void attachToComponent(Component component) {
        this.component = component;
        refreshLayout();
    }

    /** Takes the component's size again and works out the pages anew. */
    public void refreshLayout() {
        if (component != null) {
            Dimension size = component.getPreferredSize();
            // Sized to its preferred size and laid out so printAll paints the whole view, not just
            // its on-screen size.
            component.setSize(size);
            component.doLayout();
            setViewportSize(size.width, size.height);
        }
        // Runs even without a component, which sets the page count to 0.
        buildPages();
    }

    public void setZoom(float zoom) {
        setScale(zoom);
        // The page count depends on the scale, so it is worked out again at once.
        buildPages();
    }

    protected void setScale(float scale) {
        // A negative zoom would mirror the view and 0 would collapse it, so both are refused.
        if (scale <= 0) {
            throw new IllegalArgumentException("zoom must be above 0: " + scale);
        }
        this.scale = scale;
    }

    protected void setViewportSize(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    public void buildPages() {
        if (component == null) {
            columns = 0;
            rows = 0;
        } else if (isPaginated()) {
            PageFormat format = getPageFormat();
            // E.g. a view 1200 wide at zoom 1.5 on an imageable width of 468: 1800 / 468 = 3.85,
            // so 4 columns. It is at least 1, even for an empty view.
            columns = Math.max(1, (int) Math.ceil(viewportWidth * scale / format.getImageableWidth()));
            rows = Math.max(1, (int) Math.ceil(viewportHeight * scale / format.getImageableHeight()));
        } else {
            columns = 1;
            rows = 1;
        }
    }

    public int getPageCount() {
        // 0 without a component, so print then answers NO_SUCH_PAGE for every index.
        return columns * rows;
    }

    public int getColumnCount() {
        return columns;
    }

    public int getRowCount() {
        return rows;
    }

    /** The factor the view is drawn at on the page. */
    private double pageScale(PageFormat format) {
        // Paginated pages keep the zoom; a zero-size view also keeps it, which avoids dividing by
        // 0.
        if (isPaginated() || viewportWidth == 0 || viewportHeight == 0) {
            return scale;
        }
        // E.g. view 1000 by 500, page 500 by 700, zoom 1: min(1, 0.5, 1.4) = 0.5. A small view
        // stays at the zoom instead of growing to fill the page.
        return Math.min(scale, Math.min(format.getImageableWidth() / viewportWidth,
                format.getImageableHeight() / viewportHeight));
    }

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        // This check also guards the division and modulo by columns below: with no pages, columns
        // is 0 and no index gets past it.
        if (pageIndex < 0 || pageIndex >= getPageCount()) {
            return NO_SUCH_PAGE;
        }
        // Works on a copy so the translation, clip and scale stay off the caller's Graphics; the
        // copy is disposed in finally.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            double width = pageFormat.getImageableWidth();
            double height = pageFormat.getImageableHeight();
            g.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
            g.clipRect(0, 0, (int) Math.ceil(width), (int) Math.ceil(height));
            if (getBackgroundColor() != null) {
                g.setColor(getBackgroundColor());
                g.fillRect(0, 0, (int) Math.ceil(width), (int) Math.ceil(height));
            }
            // Moves to the page's tile, row by row: with 3 columns, page 4 is column 1, row 1. The
            // shift comes before the scale, so it is in page units, matching how buildPages
            // counted pages.
            g.translate(-(pageIndex % columns) * width, -(pageIndex / columns) * height);
            double factor = pageScale(pageFormat);
            g.scale(factor, factor);
            component.printAll(g);
        } finally {
            g.dispose();
        }
        return PAGE_EXISTS;
    }

    /** Writes the header (the diagram's name) and the footer (date and pages); the body is the view. */
    public void layoutDocuments(StyledDocument header, StyledDocument body, StyledDocument footer) {
        try {
            clear(header);
            clear(body);
            clear(footer);
            // A diagram with no name prints an empty header.
            header.insertString(0, diagram.getName() == null ? "" : diagram.getName(), headerStyle.getAttributes());
            // The count is that of the last buildPages, so the pages must be built first.
            footer.insertString(0, Localizer.getInstance().format("{0}, {1} pages", new String[] {
                    DateFormat.getDateTimeInstance().format(printDate), String.valueOf(getPageCount())}),
                    footerStyle.getAttributes());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the documents again for the pages as they are now, dated now. */
    public void updateDocuments(StyledDocument header, StyledDocument body, StyledDocument footer) {
        // Dates the print anew; layoutDocuments alone keeps the date from construction or the last
        // update.
        printDate = new Date();
        layoutDocuments(header, body, footer);
    }

    private static void clear(StyledDocument document) throws BadLocationException {
        document.remove(0, document.getLength());
    }
}
