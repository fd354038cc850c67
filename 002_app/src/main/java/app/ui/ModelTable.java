package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table of model rows (tagged values, entries); subclasses give their tooltips.
 */
public class ModelTable extends JTable {

    private static final long serialVersionUID = 1L;

    /**
     * With no model given, JTable makes its own empty default model.
     */
    public ModelTable() {
        super();
    }

    public ModelTable(TableModel model) {
        super(model);
    }
}
