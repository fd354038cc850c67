/*
 * A read-only table model with one row per revision detail. Its columns show the revision number,
 * user, date, comment and elements, all computed on demand from the stored array.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableModel;

class RevisionTableModel extends DefaultTableModel {
   /**
    * The order of these names must match the column constants below, because getColumnName indexes
    * this array while getValueAt switches on the same numbers.
    */
   final String[] columnNames = new String[]{"Revision", "User", "Date", "Comment", "Elements"};
   static final int REVISION_COLUMN = 0;
   static final int USER_COLUMN = 1;
   static final int DATE_COLUMN = 2;
   static final int COMMENT_COLUMN = 3;
   static final int ELEMENTS_COLUMN = 4;
   private final RevisionDetail[] revisionDetails;
   final RevisionHistoryDialog owner;

   public RevisionTableModel(RevisionHistoryDialog owner, RevisionDetail[] rd) {
      this.owner = owner;
      this.revisionDetails = rd;
   }

   @Override
   public boolean isCellEditable(int row, int col) {
      return false;
   }

   @Override
   public String getColumnName(int col) {
      return this.columnNames[col];
   }

   @Override
   public int getColumnCount() {
      return this.columnNames.length;
   }

   @Override
   public int getRowCount() {
      // A null array gives an empty table instead of an exception.
      return this.revisionDetails != null?this.revisionDetails.length:0;
   }

   @Override
   public Object getValueAt(int row, int col) {
      // The row must lie within the array. A table asks only for rows below getRowCount.
      RevisionDetail details = this.revisionDetails[row];
      Revision revision = details.getRevision();
      Object value = null;
      switch(col) {
         case REVISION_COLUMN:
            // The number is boxed so the table receives an Integer object.
            value = new Integer(revision.getNumber());
            break;
         case USER_COLUMN:
            value = revision.getUser();
            break;
         case DATE_COLUMN:
            // Uses the HH 24-hour clock, so 13:05 is shown as 13:05.
            value = (new SimpleDateFormat("yyyy/MM/dd HH:mm")).format(new Date(revision.getDate()));
            break;
         case COMMENT_COLUMN:
            value = revision.getComment();
            break;
         case ELEMENTS_COLUMN:
            value = details.getElements();
            break;
         // An unknown column leaves the value null.
         default:
            break;
      }

      return value;
   }

   public RevisionDetail[] getRevisions() {
      return this.revisionDetails;
   }
}
