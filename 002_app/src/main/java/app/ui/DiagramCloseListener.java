/*
 * AWT action listener that ignores the event's details and asks the owner to close the stored
 * diagram action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramCloseListener implements ActionListener
  {
   final DiagramAction action;
   final DiagramActions owner;

   DiagramCloseListener(DiagramActions o, DiagramAction a)
     {
       owner = o; action = a;
     }
  public void actionPerformed(ActionEvent e)
     {
       owner.close(action);
     }
 }
