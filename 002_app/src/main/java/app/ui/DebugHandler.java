package app.ui;

/** A sink of the debug log (DebugLog.addHandler) that writes each message to the console. */
public class DebugHandler implements app.launcher.LogSink {

    /**
     * The level is ignored; every message goes to standard error.
     */
    public void write(String msg, int level) {
        System.err.println(msg);
    }
}
