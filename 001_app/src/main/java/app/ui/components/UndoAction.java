/*
 * Swing action labelled Undo that undoes one step only when the history's undo manager can undo;
 * refreshEnabled updates the enabled state from canUndo on demand.
 */
package app.ui.components;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UndoAction extends AbstractAction {
  private final UndoableHistory undoManager;

  public UndoAction(UndoableHistory history) {
    super("Undo");
    this.undoManager = history;
  }

  public void actionPerformed(ActionEvent evt) {
    if (UndoableHistory.getUndoManager(undoManager).canUndo()) {
      UndoableHistory.getUndoManager(undoManager).undo();
    }
  }

  public void refreshEnabled() {
    setEnabled(UndoableHistory.getUndoManager(undoManager).canUndo());
  }
}
