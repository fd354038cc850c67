package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

/**
 * A table of a report's content in a PDF document: its title, its header row in bold, its rows,
 * its columns in their relative widths, and the space after it.
 */
public class PdfTable implements PdfElement {

    private final TableWriter table;
    private final String encoding;

    /** The table, its text written in the encoding (a code page such as "Cp1250"; null: the default). */
    public PdfTable(TableWriter table, String encoding) {
        this.table = table;
        this.encoding = encoding;
    }

    public void render(Document document) throws DocumentException {
        Font plain = font(Font.NORMAL);
        Font bold = font(Font.BOLD);
        if (table.getTitle() != null) {
            document.add(new Paragraph(table.getTitle(), bold));
        }
        PdfPTable pdfTable = new PdfPTable(table.getColumnCount());
        pdfTable.setWidthPercentage(100);
        int[] widths = table.getColumnWidths();
        // Widths are used only when there is one per column; otherwise the columns stay equal. {1,
        // 2, 1} gives 25%, 50% and 25%.
        if (widths != null && widths.length == table.getColumnCount()) {
            float[] relative = new float[widths.length];
            for (int i = 0; i < widths.length; i++) {
                relative[i] = widths[i];
            }
            pdfTable.setWidths(relative);
        }
        pdfTable.setSpacingBefore(4);
        // A spacing of zero or less means the default of 8.
        pdfTable.setSpacingAfter(table.getSpacing() > 0 ? table.getSpacing() : 8);
        if (table.getHeaders() != null) {
            addRow(pdfTable, table.getHeaders(), bold);
            // Marking the first row as a header repeats it on every page the table spans.
            pdfTable.setHeaderRows(1);
        }
        for (int i = 0; i < table.getRowCount(); i++) {
            addRow(pdfTable, i, plain, bold);
        }
        document.add(pdfTable);
    }

    /** A row of the table: its cells (the last spanning the columns left) in their look. */
    private void addRow(PdfPTable pdfTable, int row, Font plain, Font bold) {
        String[] cells = table.getRow(row);
        int count = table.getCellCount(row);
        // count must not exceed the column count or the length of cells.
        for (int i = 0; i < count; i++) {
            CellValue2 look = table.getCellLook(row, i);
            boolean header = look != null && Boolean.TRUE.equals(look.getFlag());
            PdfPCell cell = new PdfPCell(new Phrase(cells[i] != null ? cells[i] : "", header ? bold : plain));
            if (i == count - 1) {
                // The last cell takes the columns left over, so a short row still fills the table:
                // 2 cells in 4 columns make the second span 3.
                cell.setColspan(table.getColumnCount() - count + 1);
            }
            if (look != null && look.getBackground() != null) {
                cell.setBackgroundColor(look.getBackground());
            }
            if (!table.hasBorders()) {
                cell.setBorder(com.lowagie.text.Rectangle.NO_BORDER);
            }
            pdfTable.addCell(cell);
        }
    }

    private void addRow(PdfPTable pdfTable, String[] cells, Font font) {
        for (int i = 0; i < table.getColumnCount(); i++) {
            // Missing header texts are left blank and extra ones dropped, so the header row always
            // has one cell per column.
            String text = i < cells.length && cells[i] != null ? cells[i] : "";
            pdfTable.addCell(new Phrase(text, font));
        }
    }

    private Font font(int style) {
        return encoding == null ? FontFactory.getFont(FontFactory.HELVETICA, 10, style)
                : FontFactory.getFont(FontFactory.HELVETICA, encoding, 10, style);
    }
}
