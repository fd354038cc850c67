package app.ui;

/**
 * The modeler's log (see Log) under the name DebugLog.
 */
public class DebugLog extends Log {

    /** Turns the debug output of the log on or off. */
    public static void setEnabled(boolean enabled) {
        setDebug(enabled);
    }
}
