/*
 * Describes PHP's mathematical functions as a label plus two static string tables.
 * getPredefinedConstants and getFunctions override PhpExtension and return those arrays unchanged,
 * so each instance reports identical lists, and editing an entry here changes what every caller
 * receives.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMathExtension extends PhpExtension {

    public String getName() {
        return "Mathematical Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Seventeen constant names; they are only strings here, and nothing in this class ties them to
     * numeric values. The M_ prefix is shared with the PhpMcveExtension constants, but each class
     * returns only its own array.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "M_PI",
            "M_E",
            "M_LOG2E",
            "M_LOG10E",
            "M_LN2",
            "M_LN10",
            "M_PI_2",
            "M_PI_4",
            "M_1_PI",
            "M_2_PI",
            "M_SQRTPI",
            "M_2_SQRTPI",
            "M_SQRT2",
            "M_SQRT3",
            "M_SQRT1_2",
            "M_LNPI",
            "M_EULER" 
    };
    
    /**
     * Forty-eight function names, one per line, returned in this order by getFunctions.
     */
    public static String[] FUNCTIONS = new String[] {
            "abs", 
            "acos", 
            "acosh",
            "asin", 
            "asinh", 
            "atan2", 
            "atan", 
            "atanh",
            "base_convert", 
            "bindec", 
            "ceil",
            "cos", 
            "cosh", 
            "decbin",
            "dechex", 
            "decoct", 
            "deg2rad",
            "exp", 
            "expm1", 
            "floor",
            "fmod", 
            "getrandmax", 
            "hexdec", 
            "hypot",
            "is_finite", 
            "is_infinite", 
            "is_nan", 
            "lcg_value", 
            "log10",
            "log1p", 
            "log", 
            "max", 
            "min",
            "mt_getrandmax",
            "mt_rand",
            "mt_srand",
            "octdec",
            "pi",
            "pow",
            "rad2deg",
            "rand",
            "round",
            "sin",
            "sinh",
            "sqrt",
            "srand",
            "tan",
            "tanh" 
    }; 
}
