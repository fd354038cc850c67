/*
 * Commits the owning text property editor's edit whenever an action event fires, such as Enter in
 * a text field, through the editor's static commitEdit.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorActionListener implements ActionListener
{
  private final TextPropertyEditor owner;

  private final EditListener listener;

  EditorActionListener(TextPropertyEditor owner, EditListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  public void actionPerformed(ActionEvent e)
  {
    TextPropertyEditor.commitEdit(this.owner);
  }
}
