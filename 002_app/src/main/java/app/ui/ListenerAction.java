/*
 * Swing action, labelled with the given name, that passes each action event unchanged to the
 * wrapped ActionListener, so a plain listener can serve where an Action is needed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

class ListenerAction extends AbstractAction
  {
 final ActionListener listener;
 final DiagramActions owner;

   ListenerAction(DiagramActions o,String name,ActionListener listener)
     {
       super(name);
       owner = o; this.listener = listener;
     }
  public void actionPerformed(ActionEvent e)
     {
       listener.actionPerformed(e);
     }
 }
