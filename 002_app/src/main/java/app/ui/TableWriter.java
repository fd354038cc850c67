package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of a report's content: an optional title, a header row, rows of text cells and the
 * relative widths of its columns. A cell given as HTML keeps the text the HTML shows. The table
 * joins the content where it is flushed, closed or finished.
 */
public class TableWriter {

    private final ContentWriter2 writer;
    private final int columns;
    /**
     * Each row is always an array of columns cells, whatever its cell count. cellCounts holds the
     * count of the row at the same index, so the two lists always grow together.
     */
    private final List<String[]> rows = new ArrayList<String[]>();
    private final List<Integer> cellCounts = new ArrayList<Integer>();
    /**
     * Keyed by "row:column", for example "2:0" for the first cell of the third row. The column is
     * not checked against the column count.
     */
    private final java.util.Map<String, CellValue2> looks = new java.util.HashMap<String, CellValue2>();
    private String title;
    private String[] headers;
    private int[] widths;
    private int spacing;

    public TableWriter(ContentWriter2 writer, int columns) {
        this.writer = writer;
        this.columns = columns;
    }

    public int getColumnCount() {
        return columns;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The header row; null for a table without one. */
    public String[] getHeaders() {
        // Set only while the table has no rows. After that, setHeaders adds a header row instead.
        return headers;
    }

    /** The header row; a table that has rows already gets it as a header row after them. */
    public void setHeaders(String[] headers) {
        // Before any row, the headers are only kept. Once rows exist, they become a row after the
        // last one.
        if (rows.isEmpty()) {
            this.headers = headers;
        } else {
            int row = addHeaderRow(headers);
            for (int i = 1; i < headers.length; i++) {
                setCell(row, i, headers[i]);
            }
            // The row then counts every column, so its last cell spans none.
            cellCounts.set(row, Integer.valueOf(columns));
        }
    }

    public void setHeader(String[] headers) {
        setHeaders(headers);
    }

    public void setHeaderRow(String[] headers) {
        setHeaders(headers);
    }

    /** The relative widths of the columns; null for equal ones. */
    public int[] getColumnWidths() {
        return widths;
    }

    public void setColumnWidths(int[] widths, ReportContext context) {
        this.widths = widths;
    }

    /** The space after the table, in points. */
    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getRowCount() {
        return rows.size();
    }

    /** The cells of the row; an empty cell is null. */
    public String[] getRow(int row) {
        // This is the stored array itself, so changing it changes the table.
        return rows.get(row);
    }

    /** Adds an empty row; its index. */
    public int addRow() {
        return addRow(columns);
    }

    /** Adds an empty row of the number of cells, its last cell spanning the columns left; its index. */
    public int addRow(int cells) {
        // The array is always columns wide; cells only sets how many show. With 4 columns and 2
        // cells, the second cell spans the last three columns.
        rows.add(new String[columns]);
        cellCounts.add(Integer.valueOf(cells));
        return rows.size() - 1;
    }

    public int nextRow() {
        return addRow();
    }

    /** Adds a row of header cells (bold), the last spanning the columns left; its index. */
    public int addHeaderRow(String[] cells) {
        // More cells than columns throws ArrayIndexOutOfBoundsException while the text is set.
        int row = addRow(cells.length);
        // One look object is shared by all the row's cells, so changing it changes them all.
        CellValue2 header = new CellValue2();
        header.setFlag(Boolean.TRUE);
        for (int i = 0; i < cells.length; i++) {
            setCell(row, i, cells[i]);
            setCell(row, i, header);
        }
        return row;
    }

    /** The number of cells of the row; its last cell spans the columns left. */
    public int getCellCount(int row) {
        return cellCounts.get(row).intValue();
    }

    /** Gives the cell the look; the text stays. */
    public void setCell(int row, int column, CellValue2 look) {
        // Rows up to the index are added empty, so the look always has its row.
        while (rows.size() <= row) {
            addRow();
        }
        looks.put(row + ":" + column, look);
    }

    /** The look of the cell; null for a plain one. */
    public CellValue2 getCellLook(int row, int column) {
        return looks.get(row + ":" + column);
    }

    public void addRow(String[] cells) {
        int row = addRow();
        // Cells past the column count are dropped. The row keeps the full cell count.
        for (int i = 0; i < cells.length && i < columns; i++) {
            setCell(row, i, cells[i]);
        }
    }

    /** Sets the text of a cell; a row past the last is added with the rows before it. */
    public void setCell(int row, int column, String text) {
        while (rows.size() <= row) {
            addRow();
        }
        // A column past the last throws ArrayIndexOutOfBoundsException.
        rows.get(row)[column] = text;
    }

    public void setCellText(int row, int column, String text) {
        setCell(row, column, text);
    }

    public void writeCell(int row, int column, String text, ReportContext context) {
        setCell(row, column, text);
    }

    /** Sets a cell to the text the HTML shows. */
    public void setCell(int row, int column, String html, ReportContext context) {
        setCell(row, column, ContentWriter2.plainText(html));
    }

    public void setHtmlCell(int row, int column, String html, ReportContext context) {
        setCell(row, column, html, context);
    }

    public void setCellHtml(int row, int column, String html, ReportContext context) {
        setCell(row, column, html, context);
    }

    /** Sets a cell to the text the HTML shows, or to the plain text where the HTML shows none. */
    public void setHtmlCell(int row, int column, String html, String plain, ReportContext context) {
        if (HtmlConverter.isEmpty(html)) {
            // Gives "" rather than null, so the cell is set even without plain text.
            setCell(row, column, plain == null ? "" : plain);
        } else {
            setCell(row, column, html, context);
        }
    }

    /** Puts the table into the content, where it is not there yet. */
    public void flush() {
        // close, finish, end, beginTable and endTable all come down to this call.
        writer.add(this);
    }

    public void close() {
        flush();
    }

    public void finish() {
        close();
    }

    /** Puts the table into the content here, before its rows are written. */
    public void beginTable() {
        flush();
    }

    public void endTable() {
        close();
    }

    /**
     * Tables have borders until clearBorders; nothing turns them back on.
     */
    private boolean borders = true;

    /** Draws the table without borders. */
    public void clearBorders() {
        borders = false;
    }

    public boolean hasBorders() {
        return borders;
    }

    public void end() {
        close();
    }

    /** Gives the columns equal widths. */
    public void useDefaultColumnWidths() {
        widths = null;
    }
}
