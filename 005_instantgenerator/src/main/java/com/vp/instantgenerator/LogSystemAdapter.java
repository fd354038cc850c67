/*
 * Subclasses awq for Velocity logging; both overrides, init and logVelocityMessage, pass their
 * arguments unchanged to the awq implementation and add no behaviour of their own.
 */
package com.vp.instantgenerator;

import org.apache.velocity.runtime.RuntimeServices;

import v.awq;

public class LogSystemAdapter extends awq {
	
	/* (non-Javadoc)
	 * @see v.awq#init(org.apache.velocity.runtime.RuntimeServices)
	 */
	public void init(RuntimeServices services) throws Exception {
		super.init(services);
	}

	/* (non-Javadoc)
	 * @see v.awq#logVelocityMessage(int, java.lang.String)
	 */
	public void logVelocityMessage(int level, String message) {
		super.logVelocityMessage(level, message);
	}

}
