package app.ui;

/**
 * The modeler's log: the launcher's log (app.launcher.Log) under the names the modeler's code
 * calls. AppLog, DebugLog, ErrorLog, ErrorReporter, Logger, AppLogger and ClientLog are this same
 * log under the other names that code uses.
 */
public class Log extends app.launcher.Log {

    /**
     * The modeler logs the exceptions it catches as errors (the launcher's own logException
     * writes at debug level, which the log leaves out unless it runs in debug mode).
     */
    public static void logException(Throwable e) {
        errorException(e);
    }

    public static void warn(String message) {
        warning(message);
    }

    public static void warn(Throwable e) {
        warningException(e);
    }

    public static void info(String message) {
        message(message);
    }

    public static void info(Throwable e) {
        messageObject(e);
    }

    /** Logs where the program stands now (the calling stack). */
    public static void dump() {
        // Goes through dumpStack, whose trace is logged by debugException, not as an error.
        dumpStack();
    }

    /** Logs the object. */
    /** Lets what was written reach the log; it is written as it comes, so nothing waits. */
    public static void flush() {
        // Flushes the two standard streams only.
        System.out.flush();
        System.err.flush();
    }

    public static void dump(Object o) {
        log(o);
    }

    /** Logs an empty info line. */
    public static void info() {
        message("");
    }

    public static void error(Throwable e) {
        errorException(e);
    }

    public static void exception(Throwable e) {
        errorException(e);
    }

    public static void log(Throwable e) {
        // Goes through this class's logException, so it is logged as an error.
        logException(e);
    }

    public static void log(Object o) {
        logObject(o);
    }

    public static void debug(Throwable e) {
        debugException(e);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(Throwable e) {
        errorException(e);
    }

    public static void logMessage(String message) {
        message(message);
    }

    public static void logWarning(String message) {
        warning(message);
    }

    public static void logInfo(String message) {
        message(message);
    }

    public static void trace(String message) {
        debug(message);
    }

    public static void trace(Throwable e) {
        // Unlike trace(String), which goes to debug(), an exception here is logged as an error.
        errorException(e);
    }

    public static void print(String message) {
        debug(message);
    }

    public static void report(Throwable e) {
        errorException(e);
    }

    public static void reportException(Throwable e) {
        errorException(e);
    }

    public static void write(String message) {
        debug(message);
    }

    public static void write(Throwable e) {
        // As log(Throwable): through this class's logException, so at error level.
        logException(e);
    }

    public static boolean isDebug() {
        // Debug mode here is the launcher's console mode; isDebugEnabled asks the same.
        return isConsole();
    }

    public static boolean isDebugEnabled() {
        return isConsole();
    }

    public static void setDebug(boolean debug) {
        // Switching debug on or off redirects the output through the launcher.
        redirectOutput(debug);
    }

    public static void dumpStack() {
        // The Throwable is never thrown; it only carries the calling stack into the log.
        debugException(new Throwable("stack"));
    }

    public static void logWarning(Throwable e) {
        warn(e);
    }

    /** Writes the object, as its text, to the log (as print(String) does). */
    public static void print(Object message) {
        // String.valueOf turns a null message into "null" instead of failing.
        print(String.valueOf(message));
    }

    /** Logs where it is called from (TeamworkCommitter, after the reason it failed). */
    public static void error() {
        // The Throwable records where error() was called from; logException logs it as an error.
        logException(new Throwable("error"));
    }

    /** Logs an operation that failed with the exception. */
    public static void logFailure(Exception e) {
        logException(e);
    }
}
