package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table of a report's element details (PropertyTableWriter): rows of a label and a value, a
 * value being text, a model reference, documentation or content of its own; a header row has only
 * its label.
 */
public class ReportTable {

    /** One row: its kind (ReportTables' ROW_ constants), label and value. */
    public static final class Row {
        public final int kind;
        public final String label;
        /**
         * Null for header rows. Otherwise it is a String, or a TextContentTable for content rows.
         */
        public final Object value;
        /**
         * ReportTables sets this only for header rows. Its other rows always pass false.
         */
        public final boolean bold;

        Row(int kind, String label, Object value, boolean bold) {
            this.kind = kind;
            this.label = label;
            this.value = value;
            this.bold = bold;
        }
    }

    private final boolean bordered;
    private final List<Row> rows = new ArrayList<Row>();

    public ReportTable(boolean bordered) {
        this.bordered = bordered;
    }

    public boolean isBordered() {
        return bordered;
    }

    void addRow(Row row) {
        rows.add(row);
    }

    public List<Row> getRows() {
        // A read-only view. Rows are added only through the package-private addRow, in insertion
        // order.
        return Collections.unmodifiableList(rows);
    }
}
