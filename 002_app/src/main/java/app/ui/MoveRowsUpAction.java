package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Moves the selected rows of a table one position down, keeping them selected.
 * A row already at the bottom, or directly above another moved row that
 * could not move, stays where it is.
 */
class MoveRowsUpAction implements ActionListener {
   final JTable table;
   final DefaultTableModel model;
   final EditorPanel owner;

   MoveRowsUpAction(EditorPanel owner, JTable table, DefaultTableModel model) {
      this.owner = owner;
      this.table = table;
      this.model = model;
   }
   /**
    * Each selected row moves one place down, despite the class name; the moved rows are reselected
    * afterwards.
    */
   public void actionPerformed(ActionEvent e) {
      int[] rows = table.getSelectedRows();
      if (rows.length > 0) {
         // Sorting lets the backward loop treat rows bottom-up, which the blocking check below
         // depends on.
         Arrays.sort(rows);
         int[] selections = new int[rows.length];
         // Starts at the row count, so a selected last row has nowhere to go and stays put.
         int previous = table.getRowCount();
         
         // work from the bottom so each row stops above the row moved before it
         for (int i = rows.length - 1; i >= 0; i--) {
            selections[i] = rows[i] + 1;
            // If the next spot is taken by the row below that stayed, this row stays too; with
            // rows 3 and 4 selected in a five-row table, 4 stays and so does 3.
            if (selections[i] == previous) selections[i] = rows[i];
            previous = selections[i];
            if (selections[i] != rows[i]) {
               // Rows that did not move are skipped, so the model sees only real moves.
               model.moveRow(rows[i], rows[i], selections[i]);
            }
         }
         table.clearSelection();
         for (int i = 0; i < selections.length; i++) {
            table.addRowSelectionInterval(selections[i], selections[i]);
         }
      }
   }
}
