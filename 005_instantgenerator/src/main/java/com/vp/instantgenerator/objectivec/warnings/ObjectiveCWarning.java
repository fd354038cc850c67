package com.vp.instantgenerator.objectivec.warnings;

import v.cfrk;

public abstract class ObjectiveCWarning extends Throwable
{		
	/**
	 * When the check on the built text holds, this falls back to Throwable's own message. No
	 * constructor here passes a detail message, so that fallback is null.
	 */
	public String getMessage()
	{
		String warningMessage = this.getWarningMessage();
		if(cfrk.isEmpty(warningMessage))
			return super.getMessage();
		return warningMessage;
	}
	
	protected abstract String getWarningMessage();
}
