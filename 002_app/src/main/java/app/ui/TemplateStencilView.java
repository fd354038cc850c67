package app.ui;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The view of a diagram template's stencils in its editor (TemplateEditor.getDiagram): a row each,
 * its category, name and kind; a change of the rows selected tells the editor's host.
 */
public class TemplateStencilView extends DiagramView2 {

    private static final long serialVersionUID = 1L;

    private static final String[] COLUMNS = {"Category", "Name", "Kind"};

    private final TemplateEditor editor;
    private final AbstractTableModel model = new AbstractTableModel() {
        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            // The rows are read from the editor each time. After the entries change, refresh must
            // be called so that row count and cells agree.
            return editor.getEntries().size();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        @Override
        public String getColumnName(int column) {
            return Localizer.getInstance().translate(COLUMNS[column]);
        }

        public Object getValueAt(int row, int column) {
            TemplateEntry entry = editor.getEntries().get(row);
            // Column 0 is the category, 1 the name, and any other column the kind.
            return column == 0 ? entry.getCategory() : column == 1 ? entry.getName() : entry.getKindName();
        }
    };
    private final JTable table = new JTable(model);

    public TemplateStencilView(TemplateEditor editor) {
        super();
        this.editor = editor;
        setLayout(new BorderLayout());
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                // The host is told only once the selection settles, not at each step of a mouse
                // drag.
                if (!event.getValueIsAdjusting()) {
                    selectionChanged();
                }
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public TemplateEditor getEditor() {
        return editor;
    }

    public JTable getTable() {
        return table;
    }

    private void selectionChanged() {
        TemplateHost host = editor.getHost();
        // Without a host, selection changes go nowhere.
        if (host == null) {
            return;
        }
        int[] rows = table.getSelectedRows();
        List<TemplateEntry> entries = editor.getEntries();
        SelectionEvent2.Item[] items = new SelectionEvent2.Item[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Table row indexes are used directly as entry indexes. This holds while the rows are
            // shown in entry order.
            items[i] = new SelectionEvent2.Item(entries.get(rows[i]));
        }
        host.onSelectionChanged(new SelectionEvent2(items));
    }

    public String getHeaderToolTip(MouseEvent event) {
        int column = table.getTableHeader().columnAtPoint(event.getPoint());
        // A point outside the header gives a negative column and no tooltip.
        return column < 0 ? null : table.getColumnName(column);
    }

    public String getRowToolTip(MouseEvent event) {
        int row = table.rowAtPoint(event.getPoint());
        return row < 0 ? null : editor.getEntries().get(row).getName();
    }

    public String getCellToolTip(MouseEvent event) {
        Point point = event.getPoint();
        int row = table.rowAtPoint(point);
        int column = table.columnAtPoint(point);
        // A null cell value shows as "null".
        return row < 0 || column < 0 ? null : String.valueOf(table.getValueAt(row, column));
    }

    public void refresh() {
        // Reloads every row. JTable clears its selection on such a change, which may tell the host
        // of an empty selection.
        model.fireTableDataChanged();
    }
}
