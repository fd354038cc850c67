package app.ui;

import java.awt.Color;
import java.awt.print.PageFormat;

/**
 * How a diagram is printed: the page format, whether it is spread over as many pages as its size
 * at the zoom needs (paginated) or shrunk onto one page, and the colour behind it.
 */
public class PrintSettings {

    private final PageFormat pageFormat;
    private final boolean paginated;
    private final Color backgroundColor;

    /**
     * The values are kept as given, null included; nothing can change them later.
     */
    public PrintSettings(PageFormat pageFormat, boolean paginated, Color backgroundColor) {
        this.pageFormat = pageFormat;
        this.paginated = paginated;
        this.backgroundColor = backgroundColor;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    public boolean isPaginated() {
        return paginated;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }
}
