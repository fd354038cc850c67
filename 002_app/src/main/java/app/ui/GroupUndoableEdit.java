package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Bundles several edits so they undo and redo as one step.
 */
public class GroupUndoableEdit extends AbstractUndoableEdit {

	Vector edits = new Vector();
	
	public void addUndo(AbstractUndoableEdit e) {
		Log.debug("addUndo(..): " + e.getPresentationName());
		edits.add(e);
	}

	/**
	 * Undoes all contained edits in reverse of the order they were added.
	 */
	public void undo() {
		// super.undo runs first, so the group's own state check can throw before any inner edit is
		// touched.
		super.undo();
		// Inner edits are undone in reverse of the order they were added.
		for (int i = edits.size() - 1; i >= 0; i--) {
			AbstractUndoableEdit edit = (AbstractUndoableEdit) edits.get(i);
			edit.undo();
		}
	}

	/**
	 * Redoes all contained edits.
	 */
	public void redo() {
		super.redo();
		Enumeration en = edits.elements();
		while (en.hasMoreElements()) {
			AbstractUndoableEdit edit = (AbstractUndoableEdit) en.nextElement();
			edit.redo();
		}
	}

	/**
	 * Returns the edit type identifier.
	 */
	public String getEditType() {
		return "undo";
	}

	/**
	 * Hands out the live Vector, so callers can change the group.
	 */
	public Object getEdits() {
		return edits;
	}

	public boolean isSignificant() {
		return true;
	}
	
	public String getPresentationName() {
		return "Group undo";
	}
	
	public String getUndoPresentationName() {
		return "Group undo";
	}
}
