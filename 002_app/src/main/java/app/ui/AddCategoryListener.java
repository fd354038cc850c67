/*
 * Asks the user for a category name in a modal input dialog each time the action fires, and hands
 * the answer straight to the shared CategoryManager.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class AddCategoryListener
	implements ActionListener
{

	private final CategoryManager categoryManager;

	AddCategoryListener(CategoryManager cm)
	{
		categoryManager = cm;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Cancel yields null.
		String categoryName = JOptionPane.showInputDialog(null, "Input category name", "Add Category", JOptionPane.QUESTION_MESSAGE);
		categoryManager.addCategory(categoryName);
	}
}
