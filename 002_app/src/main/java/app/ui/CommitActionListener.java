/*
 * Turns any action event into a commit call on the inline editor given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener implements ActionListener
{
  private final InlineEditor editor;
  
  CommitActionListener(InlineEditor editor)
  {
    this.editor = editor;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    editor.commit();
  }
}
