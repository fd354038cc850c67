/*
 * Turns any action event into a cancel call on the inline editor given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener implements ActionListener
{
  private final InlineEditor editor;
  
  CancelActionListener(InlineEditor editor)
  {
    this.editor = editor;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    editor.cancel();
  }
}
