package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Commits the edit when focus is lost, unless the change is temporary.
 */
class EditorFocusListener extends FocusAdapter
{
  private final EditListener listener;

  private final TextPropertyEditor owner;

  EditorFocusListener(TextPropertyEditor owner, EditListener listener)
  {
    super();

    this.owner = owner;
    this.listener = listener;
  }

  /**
   * Temporary focus loss, such as to a popup, keeps the edit open.
   */
  public void focusLost(FocusEvent e)
  {
    if( ! TextPropertyEditor.isTemporaryChange( owner ) )
    {
      TextPropertyEditor.commitEdit(this.owner);
    }
  }
}
