package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * The log of the workflow server's client (WorkflowClient): a file of its own, named by open and
 * kept beside the modeler's log (see Log), that the client's errors are written to while the log
 * is enabled. Before open, or while disabled, errors go to the modeler's log as Log writes them.
 */
public class ClientLog extends Log {

    /**
     * Stays null until open is called, and errors go to the modeler's log until then.
     */
    private static File file;

    private static boolean enabled = true;

    /** Opens the log file of the name, beside the modeler's log file. */
    public static synchronized void open(String fileName) {
        // The file sits in the same folder as the modeler's log. Only a name is recorded here; no
        // file is created until an error is written.
        File folder = getLogFile().getAbsoluteFile().getParentFile();
        file = new File(folder, fileName);
    }

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    /** Writes the error with its stack trace to the client's log, appending to the file. */
    public static synchronized void error(Throwable e) {
        // Before open, or while disabled, the error goes to the modeler's log instead.
        if (file == null || !enabled) {
            Log.error(e);
            return;
        }
        try {
            // The file is appended to, never truncated, and the stream flushes automatically.
            PrintStream out = new PrintStream(new FileOutputStream(file, true), true, "UTF-8");
            try {
                e.printStackTrace(out);
            } finally {
                out.close();
            }
        } catch (IOException writeError) {
            Log.error(e);
        }
    }
}
