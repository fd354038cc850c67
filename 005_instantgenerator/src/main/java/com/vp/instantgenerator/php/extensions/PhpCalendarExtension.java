/*
 * Groups calendar names into a constant list and a function list, each exposed through its
 * PhpExtension override as the same static array on every call.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpCalendarExtension extends PhpExtension{

    /**
     * All twenty-one constants share the CAL_ prefix.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"CAL_GREGORIAN",
        "CAL_JULIAN", "CAL_JEWISH", "CAL_FRENCH", "CAL_NUM_CALS",
        "CAL_DOW_DAYNO", "CAL_DOW_SHORT", "CAL_DOW_LONG",
        "CAL_MONTH_GREGORIAN_SHORT", "CAL_MONTH_GREGORIAN_LONG",
        "CAL_MONTH_JULIAN_SHORT", "CAL_MONTH_JULIAN_LONG", "CAL_MONTH_JEWISH",
        "CAL_MONTH_FRENCH", "CAL_EASTER_DEFAULT", "CAL_EASTER_ROMAN",
        "CAL_EASTER_ALWAYS_GREGORIAN", "CAL_EASTER_ALWAYS_JULIAN",
        "CAL_JEWISH_ADD_ALAFIM_GERESH", "CAL_JEWISH_ADD_ALAFIM",
        "CAL_JEWISH_ADD_GERESHAYIM",};

    /**
     * Entries keep the capitalization shown, mixing forms such as GregorianToJD and JDDayOfWeek
     * with all-lowercase ones such as jdtounix and unixtojd; the array holds them exactly as
     * written.
     */
    public static String[] FUNCTIONS = new String[] {"cal_days_in_month",
        "cal_from_jd", "cal_info", "cal_to_jd", "easter_date", "easter_days",
        "FrenchToJD", "GregorianToJD", "JDDayOfWeek", "JDMonthName",
        "JDToFrench", "JDToGregorian", "jdtojewish", "JDToJulian",
        "jdtounix", "JewishToJD", "JulianToJD", "unixtojd", };

    @Override
    public String getName() {
        return "Calendar Functions";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
}
