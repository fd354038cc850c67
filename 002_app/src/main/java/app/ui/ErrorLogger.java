package app.ui;

public class ErrorLogger {
    private static boolean loggingEnabled = true;

    /**
     * Log a message to the error log. If the object passed in is an instance
     * of {@link Exception}, it is logged as an exception. Otherwise the
     * {@link Object#toString() toString()} representation of the object is
     * logged, if logging is enabled.
     *
     * @param object Object to log to the error console. May not be null.
     */
    public static void log(Object object) {
        // Exceptions are logged even when logging is disabled; only other objects honour the flag.
        // A null object throws only while logging is enabled.
        if (object instanceof Exception)
            AppLog.logException((Exception) object);
        else if (loggingEnabled)
            AppLog.logMessage(object.toString());
    }
}
