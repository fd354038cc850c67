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
    private final List<String[]> rows = new ArrayList<String[]>();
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
        return headers;
    }

    public void setHeaders(String[] headers) {
        this.headers = headers;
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
        return rows.get(row);
    }

    /** Adds an empty row; its index. */
    public int addRow() {
        rows.add(new String[columns]);
        return rows.size() - 1;
    }

    public void addRow(String[] cells) {
        int row = addRow();
        for (int i = 0; i < cells.length && i < columns; i++) {
            setCell(row, i, cells[i]);
        }
    }

    /** Sets the text of a cell; a row past the last is added with the rows before it. */
    public void setCell(int row, int column, String text) {
        while (rows.size() <= row) {
            addRow();
        }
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
            setCell(row, column, plain == null ? "" : plain);
        } else {
            setCell(row, column, html, context);
        }
    }

    /** Puts the table into the content, where it is not there yet. */
    public void flush() {
        writer.add(this);
    }

    public void close() {
        flush();
    }

    public void finish() {
        close();
    }
}
