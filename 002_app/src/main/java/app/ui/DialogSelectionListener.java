package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DialogSelectionListener implements ListSelectionListener {
   /**
    * Class initializer.
    */
   DialogSelectionListener(ListDialog dlg) {
     dialog = dlg;
   }

   private final ListDialog dialog;

   /**
    * Called when the selection in the list box changes.
    * 
    * @param e
    *            A {@link ListSelectionEvent ListSelectionEvent} object.
    */
   public void valueChanged(ListSelectionEvent e) {
      // Skips the intermediate events that fire while a selection is still changing, so the
      // handler runs once per final selection.
      if (!e.getValueIsAdjusting()) {
         ListDialog.getSelectionHandler(dialog).handleSelection((ListItem) ListDialog.getList(dialog).getSelectedValue());
      }
   }

}
