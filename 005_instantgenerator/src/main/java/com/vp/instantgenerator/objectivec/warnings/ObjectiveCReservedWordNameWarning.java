/*
 * Warning that an object's name is a reserved word; its message quotes the object's current name
 * between two translated phrases.
 */
package com.vp.instantgenerator.objectivec.warnings;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import app.ui.Localizer;

public class ObjectiveCReservedWordNameWarning extends ObjectiveCWarning
{
	private ITemplateObject _object;
	
	public ObjectiveCReservedWordNameWarning(ITemplateObject object)
	{
		setObject(object);
	}
	
	protected void setObject(ITemplateObject object)
	{
		_object = object;
	}
	
	public ITemplateObject getObject()
	{
		return _object;
	}
	
	/**
	 * The object must be non-null, since its name is read without a check.
	 */
	public String getWarningMessage()
	{
		ITemplateObject object = this.getObject();
		Localizer translator = Localizer.getInstance();
		return translator.translate("Cannot use reserved word") + " \"" + object.getName() + "\" " + translator.translate("for name.");
	}
}
