package app.ui.components;

import javax.swing.Action;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * The edits of a document, for its "Undo" action. Add the history to the document as its undoable
 * edit listener.
 */
public class UndoableHistory implements UndoableEditListener {
  private final UndoManager undoManager = new UndoManager();
  /**
   * The action needs this history, so it is built with it.
   */
  private final UndoAction undoAction = new UndoAction(this);

  public UndoableHistory() {
    // Makes the action's enabled state match the empty history from the start.
    undoAction.refreshEnabled();
  }

  public void undoableEditHappened(UndoableEditEvent event) {
    // UndoManager keeps at most 100 edits by default; older ones are dropped.
    undoManager.addEdit(event.getEdit());
    undoAction.refreshEnabled();
  }

  public Action getUndoAction() {
    return undoAction;
  }

  static UndoManager getUndoManager(UndoableHistory history) {
    return history.undoManager;
  }
}
