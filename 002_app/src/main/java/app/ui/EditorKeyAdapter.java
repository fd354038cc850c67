/*
 * Escape cancels the inline editor and Enter commits it; both consume the event so later listeners
 * and default key handling do not also act on it, and all other keys pass through untouched.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EditorKeyAdapter extends KeyAdapter
{
  private final InlineEditor editor;
  
  EditorKeyAdapter(InlineEditor editor)
  {
    this.editor = editor;
  }
  
  public void keyTyped(KeyEvent e)
  {
  }
  
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      editor.cancel();
      e.consume();
    }
    else if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      editor.commit();
      e.consume();
    }
  }
  
  public void keyReleased(KeyEvent e)
  {
  }
}
