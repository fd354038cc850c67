package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards an action event to a target via its
 * <code>route</code> method.
 */
class ForwardingActionListener implements ActionListener {
   private final ActionRouter target;
   ForwardingActionListener(ActionRouter target) {
      this.target = target;
   }
   public void actionPerformed(ActionEvent e) {
      // The whole event is passed on, so the router can inspect its source or command.
      target.route(e);
   }
}
