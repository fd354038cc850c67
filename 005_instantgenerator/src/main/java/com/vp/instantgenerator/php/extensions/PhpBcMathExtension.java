package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "BCMath Arbitrary Precision Mathematics Functions".
 */
public class PhpBcMathExtension extends PhpExtension {

	public String getName() {
		return "BCMath Arbitrary Precision Mathematics Functions";
	}

	/**
	 * Returns the shared public array itself, not a copy, so caller edits persist for everyone.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	public static String[] FUNCTIONS = new String[] {
		"bcadd", "bccomp", "bcdiv", "bcmod", "bcmul", "bcpow", "bcpowmod", "bcscale", "bcsqrt",
		"bcsub"
	};
}
