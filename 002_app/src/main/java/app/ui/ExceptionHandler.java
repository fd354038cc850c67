package app.ui;

/**
 * Takes the exceptions a step catches and does not rethrow (PetalModelFactory's failed model
 * creations): they go to the modeler's log.
 */
public class ExceptionHandler {

    public ExceptionHandler() {
    }

    /**
     * Only hands the exception to the log; nothing is rethrown here.
     */
    public static void handle(Throwable e) {
        Log.logException(e);
    }
}
