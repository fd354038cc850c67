/*
 * Table model built from given rows and column names, holding its TableOwner and allowing edits
 * only in column 0.
 */
package app.ui;

import javax.swing.table.DefaultTableModel;

class EditableTableModel extends DefaultTableModel
{
  final TableOwner owner;

  EditableTableModel(TableOwner owner, Object[][] data, Object[] colNames)
  {
    super(data, colNames);
    this.owner = owner;
  }
  
  /**
   * Only the first column is editable.
   */
  @Override
  public boolean isCellEditable(int row, int column)
  {
    return column == 0;
  }
}
