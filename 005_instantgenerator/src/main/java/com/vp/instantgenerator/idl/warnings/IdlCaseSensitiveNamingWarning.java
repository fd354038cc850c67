/*
 * Records a template object that was renamed automatically because of a case-sensitive naming
 * clash, keeps the name it had before the rename, and builds a localised warning from that name.
 */
package com.vp.instantgenerator.idl.warnings;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import app.ui.Localizer;

public class IdlCaseSensitiveNamingWarning extends IdlWarning {
	
	private ITemplateObject _object;
	
	/**
	 * Name before the automatic rename; only this name appears in the message, not the object.
	 */
	private String _originalName;

	public IdlCaseSensitiveNamingWarning(ITemplateObject object, String originalName) {
		super();
		setObject(object);
		setOriginalName(originalName);
	}

	protected void setObject(ITemplateObject object) {
		_object = object;
	}

	public ITemplateObject getObject() {
		return _object;
	}

	protected void setOriginalName(String originalName) {
		_originalName = originalName;
	}
	
	public String getOriginalName() {
		return _originalName;
	}
	
	/**
	 * Each fixed phrase is passed through Localizer for localisation, while the quoted name is inserted
	 * as it stands.
	 */
	protected String getWarningMessage() {
		// A null original name is concatenated as the text null, as Java string concatenation
		// does.
		String originalName = getOriginalName();
		Localizer lz = Localizer.getInstance();
		return lz.translate("Auto rename") + " \"" + originalName + "\" " +   lz.translate("because of case sensitive naming.");
	}

}
