package app.ui;

class DbColumnTableModel extends ElementTableBase
{
  private static final String defaultLabels[] = {
      "Create Statement" };

  /** Build the row data for the table: a row of labels and a row of
   *  values taken from the column. */
  protected Object[][] buildRowData( ModelElement2 element, ExportOptions options)
  {
    // The element must be a DbColumn2. The label row and the value row must keep the same length.
    DbColumn2 dbColumn = (DbColumn2)element;
    // The shared static array is returned in the row, so changing it changes every table.
    final String labels[] = defaultLabels;
    // Get the value from the column itself
    final String values[] = {
        dbColumn.getDisplayName() };

    Object rowData[][] = new Object[][] { labels, values };
    return rowData;
  }

  protected String getResourceKey(String column)
  {
    return ResourceStrings.DB_COLUMN_KEY;
  }

  protected String[] getColumnKeys()
  {
    return new String[]{ "DBColumn" };
  }
}
