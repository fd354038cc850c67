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
		// Old and new values differ on every call, so listeners are notified even when the same
		// array is set again.
		this.changeSupport.firePropertyChange(SELECTION_CHANGED, false, true);
	}
}
