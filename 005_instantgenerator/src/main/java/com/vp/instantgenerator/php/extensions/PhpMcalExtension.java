package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "MCAL Functions".
 */
public class PhpMcalExtension extends PhpExtension {

	/**
	 * Returned verbatim as the manual heading.
	 */
	public String getName() {
		return "MCAL Functions";
	}

	/**
	 * Returns the shared array. Both arrays are public and non-final, so any code can replace
	 * them.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Thirty-five constants: seven weekdays, twelve months, six MCAL_RECUR_ kinds and ten MCAL_M_
	 * entries.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"MCAL_SUNDAY", "MCAL_MONDAY", "MCAL_TUESDAY", "MCAL_WEDNESDAY", "MCAL_THURSDAY",
		"MCAL_FRIDAY", "MCAL_SATURDAY", "MCAL_JANUARY", "MCAL_FEBRUARY", "MCAL_MARCH", "MCAL_APRIL",
		"MCAL_MAY", "MCAL_JUNE", "MCAL_JULY", "MCAL_AUGUST", "MCAL_SEPTEMBER", "MCAL_OCTOBER",
		"MCAL_NOVEMBER", "MCAL_DECEMBER", "MCAL_RECUR_NONE", "MCAL_RECUR_DAILY", "MCAL_RECUR_WEEKLY",
		"MCAL_RECUR_MONTHLY_MDAY", "MCAL_RECUR_MONTHLY_WDAY", "MCAL_RECUR_YEARLY", "MCAL_M_SUNDAY",
		"MCAL_M_MONDAY", "MCAL_M_TUESDAY", "MCAL_M_WEDNESDAY", "MCAL_M_THURSDAY", "MCAL_M_FRIDAY",
		"MCAL_M_SATURDAY", "MCAL_M_WEEKDAYS", "MCAL_M_WEEKEND", "MCAL_M_ALLDAYS"
	};

	/**
	 * There are six "mcal_event_set_recur_" functions, one for each MCAL_RECUR_ constant name.
	 */
	public static String[] FUNCTIONS = new String[] {
		"mcal_append_event", "mcal_close", "mcal_create_calendar", "mcal_date_compare",
		"mcal_date_valid", "mcal_day_of_week", "mcal_day_of_year", "mcal_days_in_month",
		"mcal_delete_calendar", "mcal_delete_event", "mcal_event_add_attribute", "mcal_event_init",
		"mcal_event_set_alarm", "mcal_event_set_category", "mcal_event_set_class",
		"mcal_event_set_description", "mcal_event_set_end", "mcal_event_set_recur_daily",
		"mcal_event_set_recur_monthly_mday", "mcal_event_set_recur_monthly_wday",
		"mcal_event_set_recur_none", "mcal_event_set_recur_weekly", "mcal_event_set_recur_yearly",
		"mcal_event_set_start", "mcal_event_set_title", "mcal_expunge",
		"mcal_fetch_current_stream_event", "mcal_fetch_event", "mcal_is_leap_year",
		"mcal_list_alarms", "mcal_list_events", "mcal_next_recurrence", "mcal_open", "mcal_popen",
		"mcal_rename_calendar", "mcal_reopen", "mcal_snooze", "mcal_store_event", "mcal_time_valid",
		"mcal_week_of_year"
	};
}
