/*
 * Editable combo box that lists the distinct names of the editor's categories and selects the name
 * of the category last passed to setCategory; each setCategory call rebuilds the whole list.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;

public class CategoryComboBox extends JComboBox
{

	private Category selectedCategory;
    final DiagramEditor editor;

	public CategoryComboBox(DiagramEditor editor)
	{
		super();
        this.editor=editor;
		setEditable(true);
	}

	public void setCategory(Category category)
	{
		selectedCategory = category;
        refreshItems();
	}
	private Category getCategory()
	{
		return selectedCategory;
	}
	/**
	 * fills the combo with the distinct category names and selects the current one
	 */
	private void refreshItems()
	{
		removeAllItems();
		Vector existingCategories = new Vector();
		for(Iterator iterator = editor.getCategories().iterator(true); iterator != null && iterator.hasNext();)
		{
			Category category = (Category)iterator.next();
			String categoryName = category.getName();
			// Null names are skipped and repeated names appear once, in first-seen order.
			if(categoryName != null && !existingCategories.contains(categoryName))
			{
				existingCategories.add(categoryName);
				addItem(categoryName);
			}
		}

		// setCategory must receive a non-null category because its name is read here; a null name
		// clears the selection.
		String selectedCategoryName = getCategory().getName();
		if(selectedCategoryName != null)
			setSelectedItem(selectedCategoryName);
		else
			setSelectedIndex(-1);
	}

}
