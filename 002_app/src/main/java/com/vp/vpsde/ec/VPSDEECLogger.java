/*
 * Static helpers that forward to Log, where the info, warning and error methods first add a time
 * stamp and the exception methods pass the throwable through unchanged.
 */
package com.vp.vpsde.ec;

import java.sql.Date;
import java.text.SimpleDateFormat;

import app.ui.Log;

public class VPSDEECLogger
{
	/**
	 * Gives hours, minutes, seconds and milliseconds, so 7 ms past 14:05:09 prints as 14:05:09:07.
	 */
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss:SS");

	public static void logInfo(String message)
	{
		Log.info(formatMessage(message));
	}

	public static void logWarning(String message)
	{
		Log.warning(formatMessage(message));
	}
	
	public static void logException(Throwable throwable)
	{
		Log.exception(throwable);
	}
	
	public static void logError(String message)
	{
		Log.error(formatMessage(message));
	}

	public static void logWarningException(Throwable throwable)
	{
		Log.warningException(throwable);
	}

	// Prefixes the message with the current time of day.
	public static String formatMessage(String message)
	{
		return "[" + dateFormat.format(new Date(System.currentTimeMillis())) + "] " + message;
	}
	
}
