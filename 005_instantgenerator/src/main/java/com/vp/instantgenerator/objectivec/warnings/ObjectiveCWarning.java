/*
 * Base of the warning Throwables; each subclass supplies the message text.
 */
package com.vp.instantgenerator.objectivec.warnings;

import v.TemplateUtilities;

public abstract class ObjectiveCWarning extends Throwable
{		
	public String getMessage()
	{
		String warningMessage = this.getWarningMessage();
		// When TemplateUtilities.isNullOrEmpty accepts the subclass text, Throwable's own detail
		// message is returned instead.
		if(TemplateUtilities.isNullOrEmpty(warningMessage))
			return super.getMessage();
		return warningMessage;
	}
	
	protected abstract String getWarningMessage();
}
