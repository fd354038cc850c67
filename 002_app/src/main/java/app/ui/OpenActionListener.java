/*
 * On any action event, runs the stored command through the owner host's command handler, passing
 * the host's model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenActionListener implements ActionListener {

  final String commandName;
  final CommandSource owner;

  OpenActionListener(CommandSource owner, String commandName) {
    this.owner = owner;
    this.commandName = commandName;
  }

  public void actionPerformed(ActionEvent e) {
    owner.host.getCommandHandler().execute(commandName, owner.host.getModelRepository());
  }
}
