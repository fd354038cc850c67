package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action unchanged to the primary listener of the owner's dialog.
 */
class OwnerActionForwarder implements ActionListener {
  /**
    * Class initializer.
    */
  OwnerActionForwarder(ActionOwner owner) {
    this.owner = owner;
  }

  final ActionOwner owner;

   /**
    * Forwards the event to the primary listener of the owner's dialog.
    * 
    * @param event
    *            The {@link ActionEvent ActionEvent} object.
    */
   public void actionPerformed(ActionEvent event) {
      // Throws if the dialog or its primary listener has not been set.
      owner.dialog.primaryListener.actionPerformed(event);
   }

}
