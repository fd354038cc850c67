package app.ui;

/**
 * The modeler's log (see Log) under the name ErrorReporter.
 */
public class ErrorReporter extends Log {

    /**
     * The single shared instance. report is static and needs no instance.
     */
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Logs the exception (Log.logException). */
    public static void report(Throwable e) {
        logException(e);
    }
}
