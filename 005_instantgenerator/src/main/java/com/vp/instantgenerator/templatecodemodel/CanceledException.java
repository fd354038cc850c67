package com.vp.instantgenerator.templatecodemodel;

/**
 * Thrown by a factory's checkCanceled once generation has been canceled, to stop the work in
 * progress.
 */
public class CanceledException extends RuntimeException {

	/**
	 * It is unchecked, so it can pass up through construct and perform calls that declare no
	 * throws clause.
	 */
	public CanceledException() {
		super("Generation canceled");
	}
}
