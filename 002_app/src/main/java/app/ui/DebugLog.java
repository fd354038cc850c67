package app.ui;

/**
 * The modeler's log (see Log) under the name DebugLog.
 */
public class DebugLog extends Log {

    /** Turns the debug output of the log on or off. */
    public static void setEnabled(boolean enabled) {
        // Same effect as setConfig, but from a plain flag.
        setDebug(enabled);
    }

    /** Writes the debug messages too, or not, as the configuration says. */
    public static void setConfig(DebugConfig config) {
        // config must not be null.
        setDebug(config.isDebug());
    }

    /** The log's messages go to the handler (in place of the log file). */
    public static void addHandler(DebugHandler handler) {
        // The handler is passed to setListener; it is not added to a list.
        setListener(handler);
    }
}
