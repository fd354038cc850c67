package app.ui;

/**
 * A run of a styled text document that makes one cell label (HtmlUtil.getCellRanges): from start
 * to end, offsets in the document.
 */
public class CellRange {

    /**
     * Offsets into the whole styled document, not into the label's own text; nothing here checks
     * that start comes before end.
     */
    public int start;

    public int end;
}
