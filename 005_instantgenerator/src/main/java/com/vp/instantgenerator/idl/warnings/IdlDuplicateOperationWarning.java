/*
 * Reports that a class ignored an operation whose name duplicates another one. It holds the class
 * and the operation and turns both names into a localised message.
 */
package com.vp.instantgenerator.idl.warnings;

import com.vp.instantgenerator.idl.IdlClass;
import com.vp.instantgenerator.idl.IdlOperation;

import app.ui.Localizer;

public class IdlDuplicateOperationWarning extends IdlWarning {

	private IdlClass _parentClass;
	
	private IdlOperation _operation;
	
	public IdlDuplicateOperationWarning(IdlClass parentClass, IdlOperation operation) {
		super();
		setParentClass(parentClass);
		setOperation(operation);
	}

	protected void setParentClass(IdlClass parentClass) {
		_parentClass = parentClass;
	}

	public IdlClass getParentClass() {
		return _parentClass;
	}

	protected void setOperation(IdlOperation operation) {
		_operation = operation;
	}
	
	public IdlOperation getOperation() {
		return _operation;
	}
	
	/**
	 * Public, although the base declares it protected. A null class or operation makes getName
	 * throw a NullPointerException. For class Order and operation save, this gives Class "Order"
	 * ignore duplicate operation "save".
	 */
	public String getWarningMessage() {
		return Localizer.getInstance().translate("Class") + " \"" + getParentClass().getName() + "\" " 
				+ Localizer.getInstance().translate("ignore duplicate operation") + " \"" + getOperation().getName() + "\"";
	}

}
