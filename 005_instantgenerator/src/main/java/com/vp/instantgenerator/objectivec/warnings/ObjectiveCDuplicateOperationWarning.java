/*
 * Warning that a class ignored a duplicate operation; it holds the class and the operation, the
 * latter in the field _attribute, and its message quotes both names.
 */
package com.vp.instantgenerator.objectivec.warnings;

import com.vp.instantgenerator.objectivec.ObjectiveCClass;
import com.vp.instantgenerator.objectivec.ObjectiveCOperation;

import app.ui.Localizer;

public class ObjectiveCDuplicateOperationWarning extends ObjectiveCWarning
{
	private ObjectiveCClass _parentClass;
	/**
	 * Holds the operation passed to the constructor, read back through getOperation.
	 */
	private ObjectiveCOperation _attribute;
	
	public ObjectiveCDuplicateOperationWarning(ObjectiveCClass parentClass, ObjectiveCOperation operation)
	{
		setParentClass(parentClass);
		setOperation(operation);
	}
	
	protected void setParentClass(ObjectiveCClass parentClass)
	{
		_parentClass = parentClass;
	}
	
	public ObjectiveCClass getParentClass()
	{
		return _parentClass;
	}
	
	protected void setOperation(ObjectiveCOperation operation)
	{
		_attribute = operation;
	}
	
	public ObjectiveCOperation getOperation()
	{
		return _attribute;
	}
	
	/**
	 * Parent class and operation must be non-null, since getName is called on each without a
	 * check.
	 */
	public String getWarningMessage()
	{
		return Localizer.getInstance().translate("Class") + " \"" + this.getParentClass().getName() + "\" " 
					+ Localizer.getInstance().translate("ignore duplicate operation") + " \"" + this.getOperation().getName() + "\"";
	}
}
