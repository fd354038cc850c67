package app.ui;

import javax.swing.table.TableModel;

/**
 * The rows and columns of an editor's grid (BaseTable).
 */
public interface TableDataModel extends TableModel {
}
