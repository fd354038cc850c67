/*
 * Action listener that asks the shared CategoryManager to refresh its categories each time the
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshCategoriesListener
	implements ActionListener
{

	private final CategoryManager categoryManager;

	RefreshCategoriesListener(CategoryManager cm)
	{
		categoryManager = cm;
	}

	public void actionPerformed(ActionEvent e)
	{
		categoryManager.refreshCategories();
	}
}
