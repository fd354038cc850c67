/*
 * Table that replaces Swing's default header with a ColumnHeader built on the same column model.
 */
package app.ui;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

class GroupableTable extends JTable {
   private final GroupableHeaderDemo owner;

   GroupableTable(GroupableHeaderDemo owner, TableModel model) {
      super(model);
      this.owner = owner;
   }

   /**
    * JTable calls this from its own constructor, before owner is assigned.
    */
   protected JTableHeader createDefaultTableHeader() {
      return new ColumnHeader(this.columnModel);
   }
}
