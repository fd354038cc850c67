/*
 * Turns an action event into a named command, run by the editor's command manager against its
 * model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener2 implements ActionListener
{
  final EditorHost host;
  final String commandKey;

  CommandActionListener2( EditorHost host, final String commandKey)
  {
    this.host = host;
    this.commandKey = commandKey;
  }

  public void actionPerformed( ActionEvent ev)
  {
    // The event is ignored; only the stored key chooses the command.
    host.editor.getCommandManager().execute( commandKey, host.editor.getModelRepository());
  }
}
