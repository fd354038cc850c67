/*
 * Records a template object whose name is a reserved word and builds a localised message that
 * quotes that name.
 */
package com.vp.instantgenerator.idl.warnings;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import app.ui.Localizer;

public class IdlReservedWordNameWarning extends IdlWarning {

	private ITemplateObject _object;
	
	public IdlReservedWordNameWarning(ITemplateObject object) {
		super();
		setObject(object);
	}  
	 
	protected void setObject(ITemplateObject object) {
		_object = object;
	}
	 
	public ITemplateObject getObject() {
		return _object;
	}
	
	public String getWarningMessage() {
		ITemplateObject object = getObject();
		Localizer lz = Localizer.getInstance();
		// Reads the current name from the object, so the object must be non-null when the message
		// is built.
		return lz.translate("Cannot use reserved word") + " \"" + object.getName() + "\" " + lz.translate("for name.");
	}
}
