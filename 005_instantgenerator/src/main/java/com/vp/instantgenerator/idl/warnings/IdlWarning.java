/*
 * Base of the IDL warnings: getMessage returns each subclass's text, or Throwable's own message
 * when that text is null or empty.
 */
package com.vp.instantgenerator.idl.warnings;

import v.TemplateUtilities;

public abstract class IdlWarning extends Throwable{
	public String getMessage(){
		String warning = getWarningMessage();
		if(TemplateUtilities.isNullOrEmpty(warning)){
			return super.getMessage();
		}else{
			return warning;
		}
	}
	
	protected abstract String getWarningMessage() ;

}
