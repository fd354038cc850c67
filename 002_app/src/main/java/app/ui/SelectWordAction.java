package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.TextAction;

/**
 * The action to select a word in the associated
 * text component. It runs two caret actions one after the other.
 *
 */
class SelectWordAction
  extends TextAction
{
  /**
   * Moves the caret to the start of the word without selecting.
   */
  private Action primaryAction = new WordStartCaretAction("pigdog", false);
  
  /**
   * Then extends the selection to the end of the word.
   */
  private Action secondaryAction = new WordEndCaretAction("pigdog", true);

  /**
   * Creates a new SelectWordAction object.
   */
  SelectWordAction()
  {
    super("select-word");
  }

  /**
   * Performs the action.
   *
   * @param ev The event causing the action.
   */
  public void actionPerformed(ActionEvent ev)
  {
    // The order matters: the start move must come first so the end move selects the whole word.
    this.primaryAction.actionPerformed(ev);
    this.secondaryAction.actionPerformed(ev);
  }
}
