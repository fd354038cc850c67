/*
 * Warning that a class ignored a duplicate attribute; it holds the class and the attribute, and
 * its message quotes both names.
 */
package com.vp.instantgenerator.objectivec.warnings;

import com.vp.instantgenerator.objectivec.ObjectiveCAttribute;
import com.vp.instantgenerator.objectivec.ObjectiveCClass;

import app.ui.Localizer;

public class ObjectiveCDuplicateAttributeWarning extends ObjectiveCWarning
{
	private ObjectiveCClass _parentClass;
	private ObjectiveCAttribute _attribute;
	
	public ObjectiveCDuplicateAttributeWarning(ObjectiveCClass parentClass, ObjectiveCAttribute attribute)
	{
		setParentClass(parentClass);
		setAttribute(attribute);
	}
	
	protected void setParentClass(ObjectiveCClass parentClass)
	{
		_parentClass = parentClass;
	}
	
	public ObjectiveCClass getParentClass()
	{
		return _parentClass;
	}
	
	protected void setAttribute(ObjectiveCAttribute attribute)
	{
		_attribute = attribute;
	}
	
	public ObjectiveCAttribute getAttribute()
	{
		return _attribute;
	}
	
	/**
	 * Parent class and attribute must be non-null, since getName is called on each without a
	 * check; class Shape with attribute x yields Class "Shape" ignore duplicate attribute "x",
	 * with both phrases translated.
	 */
	public String getWarningMessage()
	{
		return Localizer.getInstance().translate("Class") + " \"" + this.getParentClass().getName() + "\" " 
					+ Localizer.getInstance().translate("ignore duplicate attribute") + " \"" + this.getAttribute().getName() + "\"";
	}
}
