/*
 * Abstract store of model elements that subclasses fill through r_addModel and query by index,
 * type or iterator. Elements call prepareModel on it from makeReady to load their contents lazily.
 * Lookup by id is built here on top of modelIterator.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

public abstract class ModelRepository
{
	/**
	 * Static, so every repository and every element's empty fallback share this one instance.
	 */
	private static EmptyIterator _emptyIterator = new EmptyIterator();
	private ModelCollection _modelCollection;
	
	public abstract RootElement getRootElement();
	
	public abstract int modelCount();

	public abstract int modelCount(String modelType);

	public abstract ModelElement getModelAt(int index);

	public abstract ModelElement getModelAt(String modelType, int index);

	public abstract Iterator modelIterator();

	public abstract Iterator modelIterator(String modelType);

	public abstract ModelElement[] toModelArray();

	public abstract ModelElement[] toModelArray(String modelType);

	/**
	 * The model with the id, or null where the repository has none.
	 */
	public ModelElement findModel(String id)
	{
		// A null id ends the loop before the first element and returns null; otherwise the first
		// element whose id matches wins, in iteration order.
		for (Iterator i = modelIterator(); id != null && i.hasNext();)
		{
			ModelElement element = (ModelElement) i.next();
			if (id.equals(element.getID()))
			{
				return element;
			}
		}
		return null;
	}

	/**
	 * The model that stands for the project element (the one with its id), or null.
	 */
	public ModelElement findElement(app.ui.ModelElement2 source)
	{
		// A null source throws here, because getId is called before any check.
		return findModel(source.getId());
	}

	public abstract void prepareModel(ModelElement modelElement);

	public abstract void r_addModel(ModelElement modelElement);

	public abstract void r_addType(DataType predefinedType);

	public abstract Iterator dataTypeIterator();

	public abstract DataType[] toDataTypeArray();
	
	public void prepareDispose()
	{
		if (_modelCollection != null)
			_modelCollection.prepareDispose();
		_modelCollection = null;
	}

	public static EmptyIterator getEmptyIterator()
	{
		return _emptyIterator;
	}
	protected void r_setModelCollection(ModelCollection modelCollection)
	{
		_modelCollection = modelCollection;
	}
}
