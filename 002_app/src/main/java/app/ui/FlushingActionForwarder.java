package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlushingActionForwarder implements ActionListener {
  /**
    * Class initializer.
    */
  FlushingActionForwarder(ActionOwner owner) {
    this.owner = owner;
  }

  final ActionOwner owner;

   /**
    * Flushes the owner's dialog before forwarding the event to its secondary listener.
    * 
    * @param event
    *            An {@link ActionEvent ActionEvent} object.
    */
   public void actionPerformed(ActionEvent event) {
      // The flush has to run first so that the secondary listener sees the dialog's updated state.
      owner.dialog.flush();
      owner.dialog.secondaryListener.actionPerformed(event);
   }

}
