package app.ui;

/**
 * Reports an exception that was caught and dealt with: it goes to the program's log.
 */
public final class ExceptionReporter {

    /**
     * Private, so no instance is made; report is the only entry point.
     */
    private ExceptionReporter() {
    }

    public static void report(Throwable e) {
        Log.logException(e);
    }
}
