/*
 * IDE category folder that shows the SDE category icon, accepts only SDEFolderElement children and
 * refuses every removal.
 */
package com.vp.vpsde.jd.models;

import javax.swing.Icon;

import oracle.ide.model.CategoryFolder;
import oracle.ide.model.Element;
import oracle.jdeveloper.model.CategoryFilter;

import app.ui.IconLoader;
import core.ImageIds;
import core.SDEFolderElement;

public class SDECategoryFolder extends CategoryFolder
{

	/**
	 * Allocated once when the class loads, so every instance reports the same category from
	 * getCategory.
	 */
	public static final int category = CategoryFilter.newCategory();

	public SDECategoryFolder()
	{
	}

	public Icon getIcon()
	{
		return IconLoader.getIcon(ImageIds.SDE_CATEGORY_FOLDER);
	}

	public boolean canAdd(Element element)
	{
		return element instanceof SDEFolderElement;
	}

	public boolean canRemove(Element element)
	{
		return false;
	}

	public int getCategory()
	{
		return category;
	}
}
