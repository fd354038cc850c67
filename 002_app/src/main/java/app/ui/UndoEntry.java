package app.ui;

import javax.swing.undo.UndoableEdit;

/** A finished step of the undo history (CompoundEdit.getResult): what undo takes back as one. */
public interface UndoEntry extends UndoableEdit {
}
