package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "GMP Functions".
 */
public class PhpGmpExtension extends PhpExtension {

	public String getName() {
		return "GMP Functions";
	}

	/**
	 * Returns the shared array, so edits made through it persist.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Only the three rounding-mode constants are listed.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"GMP_ROUND_ZERO", "GMP_ROUND_PLUSINF", "GMP_ROUND_MINUSINF"
	};

	/**
	 * Forty-one names. "gmp_div" follows its "_q", "_qr" and "_r" forms, so the list is not in
	 * strict character order.
	 */
	public static String[] FUNCTIONS = new String[] {
		"gmp_abs", "gmp_add", "gmp_and", "gmp_clrbit", "gmp_cmp", "gmp_com", "gmp_div_q",
		"gmp_div_qr", "gmp_div_r", "gmp_div", "gmp_divexact", "gmp_fact", "gmp_gcd", "gmp_gcdext",
		"gmp_hamdist", "gmp_init", "gmp_intval", "gmp_invert", "gmp_jacobi", "gmp_legendre",
		"gmp_mod", "gmp_mul", "gmp_neg", "gmp_nextprime", "gmp_or", "gmp_perfect_square",
		"gmp_popcount", "gmp_pow", "gmp_powm", "gmp_prob_prime", "gmp_random", "gmp_scan0",
		"gmp_scan1", "gmp_setbit", "gmp_sign", "gmp_sqrt", "gmp_sqrtrem", "gmp_strval", "gmp_sub",
		"gmp_testbit", "gmp_xor"
	};
}
