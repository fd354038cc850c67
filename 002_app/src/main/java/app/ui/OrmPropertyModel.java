/*
 * Model element that holds object-relational mapping settings for a property: a referenced type
 * definition and column, a lazy flag, a persistable level, two owned lists of composite columns,
 * and formula, getter and setter code strings. Name-keyed generic accessors route each known key
 * to a typed setter or getter and pass unknown keys to the superclass. The scalar and reference
 * setters act only on a real change; they then call modified, fire a property change and update
 * the ticket. The reference setters also move the referenced-by links. Plain values and owned
 * lists load in readContent, and references resolve in the later readPmProperties pass.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

abstract public class OrmPropertyModel extends AbstractModelElement
{
	public static final String ormTypeDefKey = "ormTypeDef";
	public static final String lazyKey = "lazy";
	public static final String persistableKey = "persistable";
	
    /**
     * Levels stored in persistable. persistableNone is the default and is left out when writing.
     */
    public static final int persistableNone = 0;
    public static final int persistableOptional = 1;  
    public static final int persistableRequired = 2;
    
    public static final String columnModelKey = "columnModel";
	public static final String compositeAssociationDBColumnsKey = "compositeAssociationDBColumns";
	public static final String compositeDBTableDBColumnsKey = "compositeDBTableDBColumns";

	public static final String formulaKey = "formula";

	public static final String getterCodeKey = "getterCode";
	public static final String setterCodeKey = "setterCode";

	/**
	 * ormTypeDefReference is the link registered on the current ormTypeDef. It is created on the
	 * first non-null assignment and dropped when the reference is set to null.
	 */
	private OrmTypeDef ormTypeDef = null;
	private ReferenceHandler ormTypeDefReference;
	private boolean lazy = false;
    private int persistable = persistableNone;
    private DbColumn columnModel = null;
	private ReferenceHandler columnModelReference;
	/**
	 * Each composite list has an owned collection, a reference handler linked to every element, a
	 * change handler registered on the list, and undelete info handed to its property descriptor.
	 */
	private ElementCollection compositeAssociationDBColumns = null;
	private ReferenceHandler compositeAssociationDBColumnsReference;
	private CollectionChangeHandler compositeAssociationDBColumnsUndelete;
	private UndeleteInfo compositeAssociationUndeleteInfo;
	private ElementCollection compositeDBTableDBColumns = null;
	private ReferenceHandler compositeDBTableDBColumnsReference;
	private CollectionChangeHandler compositeDBTableDBColumnsUndelete;
	private UndeleteInfo compositeDBTableUndeleteInfo;
	private String formula = null;
	private String getterCode = null;
	private String setterCode = null;

	public OrmPropertyModel(ElementType2 elementType)
	{
		super(elementType);
	}

	/**
	 * Builds a fresh descriptor for each known key, naming the allowed element types for reference
	 * and collection keys. The two collection descriptors carry whatever undelete info
	 * setCompositeModelPropertyUndeleteInfo last stored. Unknown keys go to the superclass.
	 */
	public ModelProperty getModelPropertyByName(String propName)
	{
		if(ormTypeDefKey.equals(propName))
			return new ChoiceProperty(this, ormTypeDefKey, "Orm Type Def", false, new String[] {"ORMTypeDef"});
		if(lazyKey.equals(propName))
			return new VirtualBooleanProperty(this, lazyKey, "Lazy", true, false);
		if(persistableKey.equals(propName))
			return new IntProperty(this, persistableKey, "Persistable", true, persistableNone);
		if(columnModelKey.equals(propName))
			return new ChoiceProperty(this, columnModelKey, "Column Model", true, new String[] {"DBColumn"});
		if(compositeAssociationDBColumnsKey.equals(propName))
			return new CollectionProperty(this, compositeAssociationDBColumnsKey, "Composite Association DBColumns", true, new String[] {"CompositeAssociationDBColumn"}, compositeAssociationUndeleteInfo);
		if(compositeDBTableDBColumnsKey.equals(propName))
			return new CollectionProperty(this, compositeDBTableDBColumnsKey, "Composite DBTable DBColumns", true, new String[] {"CompositeDBTableDBColumn"}, compositeDBTableUndeleteInfo);
		else if(formulaKey.equals(propName))
			return new StringProperty(this, formulaKey, "Formula", true, null);
		else if(getterCodeKey.equals(propName))
			return new StringProperty(this, getterCodeKey, "Getter Code", true, null);
		else if(setterCodeKey.equals(propName))
			return new StringProperty(this, setterCodeKey, "Setter Code", true, null);

		return super.getModelPropertyByName(propName);
	}

	/**
	 * Writes only non-default values: null references and strings, a false lazy flag and
	 * persistableNone are omitted. Readers must therefore fall back to defaults when a key is
	 * missing.
	 */
	protected ModelNode writeContent(PersistenceFormat format) throws IOException
	{
		ModelNode modelNode = super.writeContent(format);
		if(ormTypeDef != null)
			writeElement(modelNode, format, ormTypeDefKey, ormTypeDef, false);
		if(lazy)
			writeBoolean(modelNode, lazyKey, lazy);
		if(persistable != persistableNone)
			writeInt(modelNode, persistableKey, persistable);
		if(columnModel != null)
			writeElement(modelNode, format, columnModelKey, columnModel, false);
		// Checks the field rather than the getter, because the getter would create an empty list.
		// A list that exists but is empty is still written.
		if(compositeAssociationDBColumns != null)
			writeElement(modelNode, format, compositeAssociationDBColumnsKey, compositeAssociationDBColumns, true);
		if(compositeDBTableDBColumns != null)
			writeElement(modelNode, format, compositeDBTableDBColumnsKey, compositeDBTableDBColumns, true);
		if(formula != null)
		writeString(modelNode, formulaKey, formula);
		if(getterCode != null)
			writeString(modelNode, getterCodeKey, getterCode);
		if(setterCode != null)
			writeString(modelNode, setterCodeKey, setterCode);
		return modelNode;
	}

	/**
	 * Reads plain values and owned composite lists. Referenced elements are resolved later in
	 * readPmProperties, because their targets may not be loaded yet.
	 */
	protected void readContent(ModelNode modelNode, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException
	{
		super.readContent(modelNode, reader, options);
		// The current value is passed as the fallback, so a missing key leaves lazy and
		// persistable as they were.
		setLazy(readBoolean(modelNode, lazyKey, lazy));
		setPersistable(readInt(modelNode, persistableKey, persistable));
		ModelElement2[] elements;
		elements = readElements(modelNode, reader, compositeAssociationDBColumnsKey, null, true, options);
		// A missing list clears the field. Otherwise an empty collection is installed first and
		// then filled, so the setter's per-element registration loop runs over the empty list, not
		// over the elements added afterwards.
		if(elements == null)
		{
			setCompositeAssociationDBColumns((ElementCollection)null);
		}
		else
		{
			int elementCount = elements.length;
			setCompositeAssociationDBColumns(new ElementCollection());
			for(int i = 0; i < elementCount; i++)
			{
				compositeAssociationDBColumns.add(elements[i]);
			}
		}
		elements = readElements(modelNode, reader, compositeDBTableDBColumnsKey, null, true, options);
		if(elements == null)
		{
			setCompositeDBTableDBColumns((ElementCollection)null);
		}
		else
		{
			int elementCount = elements.length;
			setCompositeDBTableDBColumns(new ElementCollection());
			for(int i = 0; i < elementCount; i++)
			{
				compositeDBTableDBColumns.add(elements[i]);
			}
		}
		setFormula(readString(modelNode, formulaKey, formula));
		setGetterCode(readString(modelNode, getterCodeKey, getterCode));
		setSetterCode(readString(modelNode, setterCodeKey, setterCode));
	}

	/**
	 * Runs after readContent. A null result keeps the existing reference, so a missing key
	 * never clears ormTypeDef or columnModel.
	 */
	protected void readPmProperties(ModelNode modelNode, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException
	{
		super.readPmProperties(modelNode, reader, options);
		OrmTypeDef ormTypeDef = (OrmTypeDef)readElement(modelNode, reader, ormTypeDefKey, this.ormTypeDef, false, options);
		if(ormTypeDef != null)
			setOrmTypeDef(ormTypeDef);
		DbColumn columnModel = (DbColumn)readElement(modelNode, reader, columnModelKey, this.columnModel, false, options);
		if(columnModel != null)
			setColumnModel(columnModel);
	}

	/**
	 * Returns true when the key is handled here. The element is cast to the key's type, so a wrong
	 * type throws ClassCastException.
	 */
	public boolean setModelPropertyAsMetaModelElement(String propName, ModelElement2 element)
	{
		if(ormTypeDefKey.equals(propName))
		{
			setOrmTypeDef((OrmTypeDef)element);
			return true;
		}
		if(columnModelKey.equals(propName))
		{
			setColumnModel((DbColumn)element);
			return true;
		}
		return super.setModelPropertyAsMetaModelElement(propName, element);
	}

	public ModelElement2 getModelPropertyAsMetaModelElement(String propName)
	{
		if(ormTypeDefKey.equals(propName))
			return getOrmTypeDef();
		if(columnModelKey.equals(propName))
			return getColumnModel();
		return super.getModelPropertyAsMetaModelElement(propName);
	}

	public boolean setModelPropertyAsBoolean(String propName, boolean value)
	{
		if(lazyKey.equals(propName))
		{
			setLazy(value);
			return true;
		}
		return super.setModelPropertyAsBoolean(propName, value);
	}

	public boolean getModelPropertyAsBoolean(String propName)
	{
		if(lazyKey.equals(propName))
			return isLazy();
		return super.getModelPropertyAsBoolean(propName);
	}

	/**
	 * Lazy and persistable are turned into text with String.valueOf; for example,
	 * persistableRequired gives "2". The string keys return their stored value, which may be null.
	 */
	public String getModelPropertyAsString(String propName)
	{
		if(lazyKey.equals(propName))
			return String.valueOf(isLazy());
		if(persistableKey.equals(propName))
			return String.valueOf(getPersistable());
		else if(formulaKey.equals(propName))
			return getFormula();
		else if(getterCodeKey.equals(propName))
			return getGetterCode();
		else if(setterCodeKey.equals(propName))
			return getSetterCode();
		return super.getModelPropertyAsString(propName);
	}

   	public boolean setModelPropertyAsInt(String propName, int value)
	{
		if(persistableKey.equals(propName))
		{
			setPersistable(value);
			return true;
		}
		return super.setModelPropertyAsInt(propName, value);
	}

	public int getModelPropertyAsInt(String propName)
	{
		if(persistableKey.equals(propName))
			return getPersistable();
		return super.getModelPropertyAsInt(propName);
	}

   	/**
   	 * Builds a new ElementCollection from the given list before installing it, and null clears the
   	 * field. The argument must be an ElementCollection or the cast fails.
   	 */
   	public boolean setModelPropertyAsMetaModelElementCollection(String propName, MetaModelElement list)
	{
		if(compositeAssociationDBColumnsKey.equals(propName))
		{
			setCompositeAssociationDBColumns(list == null ? null : new ElementCollection((ElementCollection)list));
			return true;
		}
		if(compositeDBTableDBColumnsKey.equals(propName))
		{
			setCompositeDBTableDBColumns(list == null ? null : new ElementCollection((ElementCollection)list));
			return true;
		}
		return super.setModelPropertyAsMetaModelElementCollection(propName, list);
	}

	/**
	 * Goes through the public getters, so reading a list that was null installs an empty one
	 * without firing a change.
	 */
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propName)
	{
		if(compositeAssociationDBColumnsKey.equals(propName))
			return getCompositeAssociationDBColumns();
		if(compositeDBTableDBColumnsKey.equals(propName))
			return getCompositeDBTableDBColumns();
		return super.getModelPropertyAsMetaModelElementCollection(propName);
	}
	
	/**
	 * Handled exactly like the non-composite variant; both entry points set the same two lists.
	 */
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propName, MetaModelElement list)
	{
		if(compositeAssociationDBColumnsKey.equals(propName))
		{
			setCompositeAssociationDBColumns(list == null ? null : new ElementCollection((ElementCollection)list));
			return true;
		}
		if(compositeDBTableDBColumnsKey.equals(propName))
		{
			setCompositeDBTableDBColumns(list == null ? null : new ElementCollection((ElementCollection)list));
			return true;
		}
		return super.setModelPropertyAsCompositeMetaModelElementCollection(propName, list);
	}

	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propName)
	{
		if(compositeAssociationDBColumnsKey.equals(propName))
			return getCompositeAssociationDBColumns();
		if(compositeDBTableDBColumnsKey.equals(propName))
			return getCompositeDBTableDBColumns();
		return super.getModelPropertyAsCompositeMetaModelElementCollection(propName);
	}

	/**
	 * The stored info is read by getModelPropertyByName when it builds a collection descriptor.
	 * Descriptors created earlier keep the info they were given.
	 */
	public void setCompositeModelPropertyUndeleteInfo(String propName, UndeleteInfo undeleteInfo)
	{
		if(compositeAssociationDBColumnsKey.equals(propName))
		{
			compositeAssociationUndeleteInfo = undeleteInfo;
			return;
		}
		if(compositeDBTableDBColumnsKey.equals(propName))
		{
			compositeDBTableUndeleteInfo = undeleteInfo;
			return;
		}
		super.setCompositeModelPropertyUndeleteInfo(propName, undeleteInfo);
	}

	/**
	 * True if any element of either composite list reports a ticket change; otherwise the
	 * superclass decides. The fields are read directly so that no empty list is created.
	 */
	protected boolean hasTicketChanges()
	{
		if(compositeDBTableDBColumns != null)
		{
			for(Iterator iterator = compositeDBTableDBColumns.iterator(); iterator.hasNext();)
			{
				// Every element in these lists is expected to be a ModelElement2. Any other
				// element type throws ClassCastException.
				if(((ModelElement2)iterator.next()).isTicketChanged())
					return true;
			}
		}
		if(compositeAssociationDBColumns != null)
		{
			for(Iterator iterator = compositeAssociationDBColumns.iterator(); iterator.hasNext();)
			{
				if(((ModelElement2)iterator.next()).isTicketChanged())
					return true;
			}
		}
		return super.hasTicketChanges();
	}

	public boolean setModelPropertyAsString(String propName, String value)
	{
		if(formulaKey.equals(propName))
		{
			setFormula(value);
			return true;
		}
		else if(getterCodeKey.equals(propName))
		{
			setGetterCode(value);
			return true;
		}
		else if(setterCodeKey.equals(propName))
		{
			setSetterCode(value);
			return true;
		}
		return super.setModelPropertyAsString(propName, value);
	}

	/**
	 * Compares by identity, so passing the same object does nothing. The value is stored and
	 * announced before the links move. The old target drops the shared holder and the new one
	 * receives it; the holder is created once and reused. Clearing to null discards the holder, so
	 * the next assignment makes a fresh one.
	 */
	public void setOrmTypeDef(OrmTypeDef ormTypeDef)
	{
		if(this.ormTypeDef != ormTypeDef)
		{
			OrmTypeDef old = this.ormTypeDef;
			this.ormTypeDef = ormTypeDef;
			modified();
			r_firePropertyChange(ormTypeDefKey, old, ormTypeDef);
			r_updateTicketFromProject();
			if(old != null)
				old.removeReferencedBy(ormTypeDefReference);
			if(ormTypeDef != null)
			{
				if(ormTypeDefReference == null)
					ormTypeDefReference = new PropertyReferenceHolder(this, ormTypeDefKey);
				ormTypeDef.addReferencedBy(ormTypeDefReference);
			}
			else
				ormTypeDefReference = null;
		}
	}

	public OrmTypeDef getOrmTypeDef()
	{
		return ormTypeDef;
	}

	public void setLazy(boolean lazy)
	{
		if(this.lazy != lazy)
		{
			boolean old = this.lazy;
			this.lazy = lazy;
			modified();
			r_firePropertyChange(lazyKey, old, lazy);
			r_updateTicketFromProject();
		}
	}

	public boolean isLazy()
	{
		return lazy;
	}

	/**
	 * Stores the int as given. With the constants, 0 means none and is omitted when writing.
	 */
	public void setPersistable(int persistable)
	{
		if(this.persistable != persistable)
		{
			int old = this.persistable;
			this.persistable = persistable;
			modified();
			r_firePropertyChange(persistableKey, old, persistable);
			r_updateTicketFromProject();
		}
	}

	public int getPersistable()
	{
		return persistable;
	}

	/**
	 * Uses the same identity check and reference-link bookkeeping as setOrmTypeDef, with
	 * columnModelReference as the holder.
	 */
	public void setColumnModel(DbColumn columnModel)
	{
		if(this.columnModel != columnModel)
		{
			DbColumn old = this.columnModel;
			this.columnModel = columnModel;
			modified();
			r_firePropertyChange(columnModelKey, old, columnModel);
			r_updateTicketFromProject();
			if(old != null)
				old.removeReferencedBy(columnModelReference);
			if(columnModel != null)
			{
				if(columnModelReference == null)
					columnModelReference = new PropertyReferenceHolder(this, columnModelKey);
				columnModel.addReferencedBy(columnModelReference);
			}
			else
				columnModelReference = null;
		}
	}

	public DbColumn getColumnModel()
	{
		return columnModel;
	}

	/**
	 * Notifying form, called by readContent and by the generic collection setters.
	 */
	public void setCompositeAssociationDBColumns(ElementCollection list)
	{
		setCompositeAssociationDBColumns(list, true);
	}

	/**
	 * Never returns null. A missing list is created empty and installed without notification.
	 */
	public ElementCollection getCompositeAssociationDBColumns()
	{
		return getOrCreateCompositeAssociationDBColumns(true);
	}

	/**
	 * Installs list as the owned composite list, even when it is the same object as before.
	 * Elements of the old list lose the reference link and the old list loses its change handler.
	 * Each element of the new list gains the link and, if it already has a repository, is added to
	 * it again with its model views kept. Clearing to null drops both handlers. With notify false,
	 * there is no modified call, change event or ticket update.
	 */
	public void setCompositeAssociationDBColumns(ElementCollection list, boolean notify)
	{
		ElementCollection old = compositeAssociationDBColumns;
		compositeAssociationDBColumns = list;
		if(old != null)
		{
			ModelElement2[] elements = old.getElements();
			// A null element array is treated as empty.
			for(int index = 0, count = elements == null ? 0 : elements.length; index < count; index++)
				elements[index].removeReferencedBy(compositeAssociationDBColumnsReference);
			old.removeChangeHandler(compositeAssociationDBColumnsUndelete);
		}
		if(list != null)
		{
			if(compositeAssociationDBColumnsReference == null)
			{
				// The reference and change handlers are created together and then reused for every
				// later list until the field is cleared to null.
				compositeAssociationDBColumnsReference = new CollectionReferenceHandler(this, compositeAssociationDBColumnsKey);
				compositeAssociationDBColumnsUndelete = new CollectionChangeHandler(this, compositeAssociationDBColumnsKey, compositeAssociationDBColumnsReference, true);
			}
			ModelElement2[] elements = list.getElements();
			for(int index = 0, count = elements == null ? 0 : elements.length; index < count; index++)
			{
				elements[index].addReferencedBy(compositeAssociationDBColumnsReference);
				ModelRepository2 repository = elements[index].getModelRepository();
				if(repository != null)
				{
					// Views are captured before addElement and put back in the finally block even
					// if addElement or r_setModelRepository throws. The views are cleared and
					// re-added in their array order. If toModelViewArray itself throws, nothing is
					// restored.
					ModelView[] modelViews = null;
					try
					{
						modelViews = elements[index].toModelViewArray();
						repository.addElement(elements[index], false);
						elements[index].r_setModelRepository(repository);
					}
					finally
					{
						if(modelViews != null)
						{
							elements[index].clearModelView();
							for(int i = 0; i < modelViews.length; i++)
								elements[index].addModelView(modelViews[i]);
						}
					}
				}
			}
			// The change handler is registered last, after every current element has been linked.
			list.addChangeHandler(compositeAssociationDBColumnsUndelete);
		}
		else
		{
			compositeAssociationDBColumnsReference = null;
			compositeAssociationDBColumnsUndelete = null;
		}
		if(notify)
		{
			modified();
			r_firePropertyChange(compositeAssociationDBColumnsKey, old, list);
			r_updateTicketFromProject();
		}
	}

	/**
	 * With create false this only returns the field, which may be null. With true it first
	 * installs an empty list silently.
	 */
	protected ElementCollection getOrCreateCompositeAssociationDBColumns(boolean create)
	{
		if(create && compositeAssociationDBColumns == null)
			setCompositeAssociationDBColumns(new ElementCollection(), false);
		return compositeAssociationDBColumns;
	}

	public void setCompositeDBTableDBColumns(ElementCollection list)
	{
		setCompositeDBTableDBColumns(list, true);
	}

	public ElementCollection getCompositeDBTableDBColumns()
	{
		return getOrCreateCompositeDBTableDBColumns(true);
	}

	/**
	 * Mirrors setCompositeAssociationDBColumns step for step, using the DBTable reference and
	 * change handlers.
	 */
	public void setCompositeDBTableDBColumns(ElementCollection list, boolean notify)
	{
		ElementCollection old = compositeDBTableDBColumns;
		compositeDBTableDBColumns = list;
		if(old != null)
		{
			ModelElement2[] elements = old.getElements();
			for(int index = 0, count = elements == null ? 0 : elements.length; index < count; index++)
				elements[index].removeReferencedBy(compositeDBTableDBColumnsReference);
			old.removeChangeHandler(compositeDBTableDBColumnsUndelete);
		}
		if(list != null)
		{
			if(compositeDBTableDBColumnsReference == null)
			{
				compositeDBTableDBColumnsReference = new CollectionReferenceHandler(this, compositeDBTableDBColumnsKey);
				compositeDBTableDBColumnsUndelete = new CollectionChangeHandler(this, compositeDBTableDBColumnsKey, compositeDBTableDBColumnsReference, true);
			}
			ModelElement2[] elements = list.getElements();
			for(int index = 0, count = elements == null ? 0 : elements.length; index < count; index++)
			{
				elements[index].addReferencedBy(compositeDBTableDBColumnsReference);
				ModelRepository2 repository = elements[index].getModelRepository();
				if(repository != null)
				{
					ModelView[] modelViews = null;
					try
					{
						modelViews = elements[index].toModelViewArray();
						repository.addElement(elements[index], false);
						elements[index].r_setModelRepository(repository);
					}
					finally
					{
						if(modelViews != null)
						{
							elements[index].clearModelView();
							for(int i = 0; i < modelViews.length; i++)
								elements[index].addModelView(modelViews[i]);
						}
					}
				}
			}
			list.addChangeHandler(compositeDBTableDBColumnsUndelete);
		}
		else
		{
			compositeDBTableDBColumnsReference = null;
			compositeDBTableDBColumnsUndelete = null;
		}
		if(notify)
		{
			modified();
			r_firePropertyChange(compositeDBTableDBColumnsKey, old, list);
			r_updateTicketFromProject();
		}
	}

	protected ElementCollection getOrCreateCompositeDBTableDBColumns(boolean create)
	{
		if(create && compositeDBTableDBColumns == null)
			setCompositeDBTableDBColumns(new ElementCollection(), false);
		return compositeDBTableDBColumns;
	}

	/**
	 * Skips identical references and equal strings. For example, "a" followed by a new "a" does
	 * nothing, while null followed by "" counts as a change. The null check keeps equals from
	 * being called on a null field.
	 */
	public void setFormula(String formula)
	{
		if(this.formula != formula && (this.formula == null || !this.formula.equals(formula)))
		{
			String old = this.formula;
			this.formula = formula;
			modified();
			r_firePropertyChange(formulaKey, old, formula);
			r_updateTicketFromProject();
		}
	}

	public String getFormula()
	{
		return formula;
	}

	/**
	 * Uses the same equality rule as setFormula.
	 */
	public void setGetterCode(String getterCode)
	{
		if(this.getterCode != getterCode && (this.getterCode == null || !this.getterCode.equals(getterCode)))
		{
			String old = this.getterCode;
			this.getterCode = getterCode;
			modified();
			r_firePropertyChange(getterCodeKey, old, getterCode);
			r_updateTicketFromProject();
		}
	}

	public String getGetterCode()
	{
		return getterCode;
	}

	/**
	 * Uses the same equality rule as setFormula.
	 */
	public void setSetterCode(String setterCode)
	{
		if(this.setterCode != setterCode && (this.setterCode == null || !this.setterCode.equals(setterCode)))
		{
			String old = this.setterCode;
			this.setterCode = setterCode;
			modified();
			r_firePropertyChange(setterCodeKey, old, setterCode);
			r_updateTicketFromProject();
		}
	}

	public String getSetterCode()
	{
		return setterCode;
	}
}
