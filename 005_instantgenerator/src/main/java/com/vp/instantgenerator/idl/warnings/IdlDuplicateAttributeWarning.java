/*
 * Reports that a class ignored an attribute whose name duplicates another one. It holds the class
 * and the attribute and turns both names into a localised message.
 */
package com.vp.instantgenerator.idl.warnings;

import com.vp.instantgenerator.idl.IdlAttribute;
import com.vp.instantgenerator.idl.IdlClass;

import app.ui.Localizer;

public class IdlDuplicateAttributeWarning extends IdlWarning  {

	private IdlClass _parentClass;
	
	private IdlAttribute _attribute;
	
	public IdlDuplicateAttributeWarning(IdlClass parentClass, IdlAttribute attribute) {
		super();
		setParentClass(parentClass);
		setAttribute(attribute);
	}

	protected void setParentClass(IdlClass parentClass) {
		_parentClass = parentClass;
	}

	public IdlClass getParentClass() {
		return _parentClass;
	}

	protected void setAttribute(IdlAttribute attribute) {
		_attribute = attribute;
	}
	
	public IdlAttribute getAttribute() {
		return _attribute;
	}
	
	/**
	 * Widens the inherited protected method to public. Both fields must be non-null, or getName
	 * throws. For class Order and attribute id, this gives the translated "Class", then "Order",
	 * then the translated phrase, then "id".
	 */
	public String getWarningMessage() {
		return Localizer.getInstance().translate("Class") + " \"" + getParentClass().getName() + "\" " 
				+ Localizer.getInstance().translate("ignore duplicate attribute") + " \"" + getAttribute().getName() + "\"";
	}

}
