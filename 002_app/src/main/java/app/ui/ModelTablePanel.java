package app.ui;

import java.awt.BorderLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table of model values: flags as check boxes, colours as swatches, items by their display
 * value (ModelTableCellRenderer).
 */
public class ModelTablePanel extends JPanel {

    private final JTable table;

    public ModelTablePanel(TableModel model) {
        super(new BorderLayout());
        table = new JTable(model);
        // Boolean needs its own registration, or JTable's built-in Boolean renderer would draw
        // flag columns instead of this one.
        ModelTableCellRenderer renderer = new ModelTableCellRenderer(this);
        table.setDefaultRenderer(Object.class, renderer);
        table.setDefaultRenderer(Boolean.class, renderer);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public JTable getTable() {
        return table;
    }

    private CellToolBar toolBar;
    private final JLabel titlePanel = new JLabel();
    private final JTextField searchField = new JTextField();
    private final JPanel searchPanel = new JPanel(new BorderLayout());
    private final JLabel statusPanel = new JLabel();

    /** A table with a tool bar (a new one where none is given), a title, a search field and a status line. */
    public ModelTablePanel(TableModel model, CellToolBar toolBar) {
        this(model);
        // Only this constructor sets a tool bar; the one-argument one leaves it null until
        // initialize.
        this.toolBar = toolBar == null ? new CellToolBar() : toolBar;
    }

    public CellToolBar getToolBar() {
        return toolBar;
    }

    public JComponent getTitlePanel() {
        return titlePanel;
    }

    public JComponent getSearchPanel() {
        return searchPanel;
    }

    public JComponent getStatusPanel() {
        return statusPanel;
    }

    /**
     * Lays out the title, tool bar and search field above the table and the status line below it;
     * the tool bar gets "CreateModel" (for rows that take new elements) and "Refresh"; the search
     * field keeps the rows whose text holds what is typed, in any case.
     */
    public void initialize() {
        // Covers panels made with the one-argument constructor.
        if (toolBar == null) {
            toolBar = new CellToolBar();
        }
        JPanel north = new JPanel(new BorderLayout());
        north.add(titlePanel, BorderLayout.NORTH);
        north.add(toolBar, BorderLayout.CENTER);
        searchPanel.add(searchField, BorderLayout.CENTER);
        north.add(searchPanel, BorderLayout.SOUTH);
        add(north, BorderLayout.NORTH);
        add(statusPanel, BorderLayout.SOUTH);
        final TableModel model = table.getModel();
        // A button is added only where the tool bar lacks that name, so a bar passed in keeps its
        // own.
        if (model instanceof ModelCreator && toolBar.getButton("CreateModel") == null) {
            JButton create = new JButton(Localizer.getInstance().translate("Create Model"));
            create.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((ModelCreator) model).createModel();
                    // Refreshes after creating, so the new row and the count show.
                    refresh();
                }
            });
            toolBar.addButton("CreateModel", create);
        }
        if (toolBar.getButton("Refresh") == null) {
            JButton refresh = new JButton(Localizer.getInstance().translate("Refresh"));
            refresh.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    refresh();
                }
            });
            toolBar.addButton("Refresh", refresh);
        }
        final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
        table.setRowSorter(sorter);
        searchField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                filter();
            }

            public void removeUpdate(DocumentEvent e) {
                filter();
            }

            public void changedUpdate(DocumentEvent e) {
                filter();
            }

            private void filter() {
                String text = searchField.getText();
                // "(?i)" with quoted text matches literally in any case: "a.b" keeps rows holding
                // "A.B" but not "axb". Empty text drops the filter.
                sorter.setRowFilter(text.length() == 0 ? null : RowFilter.<TableModel, Integer>regexFilter("(?i)" + Pattern.quote(text)));
                // The status follows each edit, since the filter changes the visible row count.
                refreshStatus();
            }
        });
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The selected rows are view indices, after sorting and filtering.
                toolBar.updateActions(table.getSelectedRows());
            }
        });
    }

    /** Reads the rows again and shows their number. */
    public void refresh() {
        // Only an AbstractTableModel can be told its data changed; other models just get a
        // recount.
        if (table.getModel() instanceof AbstractTableModel) {
            ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        }
        refreshStatus();
    }

    private void refreshStatus() {
        // This is the view's count, so with a filter it shows the rows kept, not all rows.
        statusPanel.setText(String.valueOf(table.getRowCount()));
    }
}
