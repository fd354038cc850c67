package app.ui;

import java.beans.PropertyChangeSupport;

/**
 * Holds the current selection and notifies listeners whenever it is set.
 */
public class SelectionModel {

	/**
	 * Listeners registered here receive SELECTION_CHANGED events fired by setSelection.
	 */
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	public static final String SELECTION_CHANGED = "selectionChanged"; //$NON-NLS-1$
	
	public PropertyChangeSupport getChangeSupport(){
		return this.changeSupport;
	}
	
	private SelectionItem[] selection = null;
	
	public SelectionItem[] getSelection(){
		return this.selection;
	}
	
	public void setSelection(SelectionItem[] newSelection){
		this.selection = newSelection;
		this.nodes = newSelection == null ? new java.util.ArrayList() : new java.util.ArrayList(java.util.Arrays.asList(newSelection));
		// Old and new values differ on every call, so listeners are notified even when the same
		// array is set again.
		this.changeSupport.firePropertyChange(SELECTION_CHANGED, false, true);
	}

	// The selected nodes (setNodes; setSelection sets its items as the nodes), and whether the
	// selection tells its listeners (enabled) and has been committed.
	private java.util.List nodes = new java.util.ArrayList();
	private boolean enabled = true;
	private boolean committed;

	/** The number of selected nodes. */
	public int size() {
		return nodes.size();
	}

	public java.util.List getNodes() {
		return new java.util.ArrayList(nodes);
	}

	/** Selects the nodes; listeners are told only while the selection is enabled. */
	public void setNodes(java.util.List newNodes) {
		this.nodes = newNodes == null ? new java.util.ArrayList() : new java.util.ArrayList(newNodes);
		if (enabled) {
			this.changeSupport.firePropertyChange(SELECTION_CHANGED, false, true);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isCommitted() {
		return committed;
	}

	/** A committed selection is enabled again. */
	public void setCommitted(boolean committed) {
		this.committed = committed;
		if (committed) {
			enabled = true;
		}
	}

	/** Tells the listeners that the selection is as it is now. */
	public void refresh() {
		this.changeSupport.firePropertyChange(SELECTION_CHANGED, false, true);
	}
}
