package app.ui;

/**
 * Writes a converted rich text into a cell of a table once the whole text is converted.
 */
public class RichTextCellWriter extends HtmlTextCollector {

    private final TableWriter table;
    private final int row;
    private final int column;

    public RichTextCellWriter(AbstractContentSection section, TableWriter table, int row, int column) {
        super(section);
        this.table = table;
        this.row = row;
        this.column = column;
    }

    /**
     * The cell is written only here, once the whole text is collected; nothing reaches it earlier.
     */
    public void finish(ReportContext context) {
        table.setHtmlCell(row, column, getText(), context);
    }
}
