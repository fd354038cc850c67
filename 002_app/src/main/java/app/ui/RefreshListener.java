package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that forwards any click to the view's refresh().
 */
class RefreshListener implements ActionListener {
   final DiagramView3 owner;

   RefreshListener(DiagramView3 view) {
      owner = view;
   }

   /** The "New Business Process Diagram" item of a sub-process's expand menu (NewSubDiagramView). */
   RefreshListener(ExpandButtonMouseListener listener) {
      this(new NewSubDiagramView(listener));
   }

   public void actionPerformed(ActionEvent event) {
      owner.refresh();
   }
}
