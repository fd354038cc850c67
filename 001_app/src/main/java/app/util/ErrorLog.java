package app.util;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.logs.LogFiles;

/**
 * Writes errors, and with debug logging on also information lines, to the log file opened by
 * <code>LogFiles</code>.
 */
public class ErrorLog {
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        ErrorLog.debug = debug;
    }

    public static void log(Throwable error) {
        PrintStream out = LogFiles.getStream();
        // Locks the stream so the stamp and trace of one error stay together when several threads
        // call log.
        synchronized (out) {
            out.print(stamp("ERROR") + " ");
            error.printStackTrace(out);
        }
    }

    /**
     * Information lines are written only when debug logging is on.
     */
    public static void info(String message) {
        if (debug) {
            // Nothing is built or written while debug logging is off.
            LogFiles.getStream().println(stamp("INFO") + " " + message);
        }
    }

    public static void error(String message) {
        LogFiles.getStream().println(stamp("ERROR") + " " + message);
    }

    private static String stamp(String level) {
        // A new format on each call, since SimpleDateFormat is not thread-safe and errors come
        // from any thread.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + level;
    }
}
