/*
 * AWT action listener that ignores the event's details and asks the owner to save the stored
 * diagram action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramSaveListener implements ActionListener
   {
     final DiagramAction action;
     final DiagramActions owner;

   DiagramSaveListener(DiagramActions o, DiagramAction a)
     {
       owner = o; action = a;
     }
  public void actionPerformed(ActionEvent e)
     {
       owner.save(action);
     }
 }
