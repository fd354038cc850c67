/*
 * Connects a Swing action event to starting the server through the owning ServerCheckStep. Each
 * event makes one startServer call.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StartServerActionListener implements ActionListener {

//...............................................................................
// section: Members
//...............................................................................

   final ServerCheckStep owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   StartServerActionListener(ServerCheckStep owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public void actionPerformed(ActionEvent event) {
      // The event is not read, so every trigger makes the same startServer call.
      owner.startServer();
   }
   
}
