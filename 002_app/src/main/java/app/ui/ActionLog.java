package app.ui;

/** The log of the IDE's menus (ActionsController): warnings and errors go to the program's log. */
public final class ActionLog {

    /**
     * No instances; both methods only pass on to Log.
     */
    private ActionLog() {
    }

    public static void warn(String message) {
        Log.warn(message);
    }

    public static void error(Exception e) {
        Log.error(e);
    }
}
