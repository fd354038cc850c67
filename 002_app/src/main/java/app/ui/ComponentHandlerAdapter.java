package app.ui;

import java.awt.Component;
import java.io.File;

/**
 * Base handler whose hooks do nothing; checks default to false, confirmExport defaults to true,
 * and labels default to "".
 */
public class ComponentHandlerAdapter {
	/**
	 * Every hook here does nothing; a subclass overrides only those it needs.
	 */
	protected void prepareComponent(Component c) { /* default implementation */
	}

	protected void refreshComponent(Component c) { /* default implementation */
	}

	public void resetComponent(Component c) { /* default implementation */
	}

	/**
	 * No undo unless a subclass supports it.
	 */
	public boolean canUndo() {
		return false;
	} /* default implementation */

	public void finishComponent(Component c) { /* default implementation */
	}

	/**
	 * Does nothing, so an export through the base class writes no file.
	 */
	protected void exportFile(File source, File destination,
			String destinationType, Component parentComponent) { /* default implementation */
	}

	protected boolean confirmExport(File source, File destination,
			String destinationType, Component parentComponent) {
		// Export proceeds unless a subclass objects.
		return true;
	} /* default implementation */

	protected void onOpened(Component c) { /* default implementation */
	}

	protected void onClosed(Component c) { /* default implementation */
	}

	protected void onResized(Component parent) { /* default implementation */
	}

	protected void onShown(Component c) { /* default implementation */
	}

	/**
	 * Closing is refused unless a subclass allows it.
	 */
	protected boolean allowClose(Component c) {
		return false;
	} /* default implementation */

	/**
	 * Editing, pasting, deleting and selecting all are refused until a subclass allows them.
	 */
	protected boolean canEdit(Component c) {
		return false;
	} /* default implementation */

	protected boolean canPaste(Component c) {
		return false;
	} /* default implementation */

	protected boolean canDelete(Component c) {
		return false;
	} /* default implementation */

	protected boolean canSelectAll(Component c) {
		return false;
	} /* default implementation */

	/**
	 * Empty string, not null, so a caller can use the label without a check.
	 */
	protected String getLabelFor(String name) {
		return "";
	} /* default implementation */

	/**
	 * Empty, never null, like getLabelFor.
	 */
	protected String getElementLabel(Project2 project) {
		return "";
	} /* default implementation */

	public void reset() { /* default implementation */
	}
}
