package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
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
        ModelTableCellRenderer renderer = new ModelTableCellRenderer(this);
        table.setDefaultRenderer(Object.class, renderer);
        table.setDefaultRenderer(Boolean.class, renderer);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public JTable getTable() {
        return table;
    }
}
