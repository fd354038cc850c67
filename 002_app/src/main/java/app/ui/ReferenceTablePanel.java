/*
 * Shows, in a four-column Swing table, the references held by the host's selected source. Each
 * shown row gets a kind, label and value taken from the reference target, plus a description read
 * from a database. setReferences builds the rows and hands them to the table's
 * ReferenceTableModel, then signals a full data change.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class ReferenceTablePanel extends JPanel
{
    private JTable table;
    private ToolHost source;


    /**
     * The table must exist before setReferences runs, because that method reads its model. Every
     * one of the four columns shares one renderer using an 18-point plain font, the header uses
     * the same size, and rows are 36 pixels high.
     */
    public ReferenceTablePanel(ToolHost source)
    {
        super();
        this.source = source;
        setLayout(new BorderLayout());
        JScrollPane tableSP = new JScrollPane(table = new JTable(new ReferenceTableModel()));
        add(BorderLayout.CENTER, tableSP);

        TextCellRenderer renderer = new TextCellRenderer();
        renderer.setFont(table.getFont().deriveFont(Font.PLAIN, 18.0f));
        TableColumnModel colModel = table.getColumnModel();
        colModel.getColumn(3).setCellRenderer(renderer);
        colModel.getColumn(2).setCellRenderer(renderer);
        colModel.getColumn(1).setCellRenderer(renderer);
        colModel.getColumn(0).setCellRenderer(renderer);
        final JTableHeader th = table.getTableHeader();
        th.setFont(th.getFont().deriveFont(Font.PLAIN, 18.0f));
        table.setRowHeight(36);
        setReferences(this.source.getReferences());
    }


    /**
     * The table is emptied, with null rows, unless there is exactly one source, it is a
     * ReferenceHolder, and at least one row results. The kind is chosen in order: a non-empty URL,
     * then a diagram, shape or element reference. Entries matching none of these are left out.
     */
    public void setReferences(ReferenceSource[] sources)
    {
        ReferenceRow[] rows = null;
        if (sources != null && sources.length == 1) {
            ReferenceSource source = sources[0];
            if (source instanceof ReferenceHolder) {
                ReferenceList list = ((ReferenceHolder)source).getReferenceList();
                if (list != null) {
                    ReferenceEntry[] entries = list.getEntries();
                    if (entries != null) {
                        int l = entries.length;
                        if (l > 0) {
                            ReferenceTarget target;
                            String kind;
                            String value;
                            String label;
                            String url;
                            ArrayList<ReferenceRow> array = new ArrayList<ReferenceRow>(l);
                            for (int e = 0; e < l; e++) {
                                target = entries[e].getTarget();
                                kind = null;
                                value = label = null;
                                if ((url = target.getUrl()) != null && url.length() > 0) {
                                    kind = "URL";
                                    label = target.getLabel();
                                    value = url;
                                } else if (target.getDiagramRef() != null) {
                                    kind = "Diagram";
                                    label = value = target.getLabel();
                                    // The diagram label keeps only the text after the first '/',
                                    // so "Main/Overview" shows "Overview"; with no '/', indexOf
                                    // gives -1 and the whole label stays.
                                    label = value.substring(value.indexOf('/')+1);
                                } else if (target.getShapeRef() != null) {
                                    kind = "Shape";
                                    label = value = target.getLabel();
                                } else if (target.getElementRef() != null) {
                                    kind = "Model Element";
                                    label = value = target.getLabel();
                                }
                                if (kind != null) {
                                    ReferenceRow row = new ReferenceRow();
                                    row.setKind(kind);
                                    row.setLabel(label);
                                    row.setValue(value);
                                    // A new connection is taken and closed for each row. When it
                                    // is null or the query fails, the row is still added, just
                                    // without a description.
                                    Connection connection = DbUtil.getConnection();
                                    if (connection != null) {
                                        try {
                                            row.setDescription(DbUtil.toText(
                                                    ReferenceTarget.load(connection,
                                                    target.getTargetId()).getData()));
                                        } catch (SQLException ex) {
                                            DbUtil.logError(ex);
                                        } finally {
                                            try {
                                                connection.close();
                                            } catch (SQLException closeEx) {
                                                DbUtil.logError(closeEx);
                                            }
                                        }
                                    }
                                    array.add(row);
                                }
                            }
                            // l is reused as the row count; when no entry produced a row, rows
                            // stays null.
                            if ((l = array.size()) > 0) {
                                rows = new ReferenceRow[l];
                                rows = array.toArray(rows);
                            }
                        }
                    }
                }
            }
        }
        ReferenceTableModel model = (ReferenceTableModel)table.getModel();
        model.setRows(rows);
        model.fireTableDataChanged();
    }
}
