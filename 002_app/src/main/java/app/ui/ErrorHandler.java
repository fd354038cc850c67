package app.ui;

/**
 * The modeler's log (see Log) under the name ErrorHandler: handle logs an exception that was
 * caught and not passed on.
 */
public class ErrorHandler extends Log {

    public static void handle(Throwable e) {
        // Only logs the exception. It is neither rethrown nor shown to the user.
        logException(e);
    }
}
