/*
 * Exposes a list of ModelItem entries with a current item and a clearable selection.
 */
package app.ui;

public interface SelectableItems {
	boolean hasSelection();

	ModelItem[] getSelectedItems();

	int getCount();

	ModelItem getItem(int vi);

	int indexOf(ModelItem mi);

	ModelItem getCurrent();

	void clearSelection();
}
