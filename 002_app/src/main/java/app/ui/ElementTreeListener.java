package app.ui;

import java.util.Collection;

/**
 * Receives change notifications for pairs of elements and for bulk additions and removals.
 */
interface ElementTreeListener {
	
	/**
	 * Notifies the listener that one pair of elements has changed.
	 * 
	 * @param oldValue  The original element that has been replaced by the new value.
	 * @param newValue  The value that has replaced the old value.
	 */
	void onPairChanged( DescriptionPane oldValue, DescriptionPane newValue );
	
	/**
	 * Notifies the listener that values were added.
	 * 
	 * @param addedColl The collection of values added.
	 */
	void onAdded( Collection addedColl );
	
	/**
	 * Notifies the listener that values were removed.
	 * 
	 * @param removedColl The collection of values removed.
	 */
	void onRemoved( Collection removedColl );
	
}
