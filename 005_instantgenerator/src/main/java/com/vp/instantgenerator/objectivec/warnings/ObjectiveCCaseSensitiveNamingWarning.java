/*
 * Warning for an object renamed automatically because of a case-only name clash; it keeps the
 * object and its earlier name, and its message quotes that earlier name between two translated
 * phrases.
 */
package com.vp.instantgenerator.objectivec.warnings;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import app.ui.Localizer;

public class ObjectiveCCaseSensitiveNamingWarning extends ObjectiveCWarning
{
	private ITemplateObject _object;
	private String _originalName;
	
	public ObjectiveCCaseSensitiveNamingWarning(ITemplateObject object, String originalName)
	{
		setObject(object);
		setOriginalName(originalName);
	}
	
	protected void setObject(ITemplateObject object)
	{
		_object = object;
	}
	
	public ITemplateObject getObject()
	{
		return _object;
	}
	
	protected void setOriginalName(String originalName)
	{
		_originalName = originalName;
	}
	
	public String getOriginalName()
	{
		return _originalName;
	}
	
	protected String getWarningMessage()
	{
		String originalName = this.getOriginalName();
		Localizer translator = Localizer.getInstance();
		// A null original name is printed as the text null, since string concatenation converts
		// it.
		return translator.translate("Auto rename") + " \"" + originalName + "\" " + translator.translate("because of case sensitive naming.");
	}
}
