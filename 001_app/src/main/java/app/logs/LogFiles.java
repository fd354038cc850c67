package app.logs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * The program's log file: <code>init</code> opens "base + ext" in the temporary folder, and
 * <code>ErrorLog</code> writes into it. Until then, and when it cannot be opened, the log goes to
 * standard error.
 */
public class LogFiles {
    private static PrintStream stream;

    public static synchronized void init(String base, String ext) {
        // The file is opened in append mode, so later runs add to the same log.
        File file = new File(System.getProperty("java.io.tmpdir"), base + ext);
        try {
            // Autoflush writes each println at once, so the log is kept up to the last line if the
            // process dies.
            PrintStream opened = new PrintStream(new FileOutputStream(file, true), true, "UTF-8");
            // The new stream is opened before the old one is closed, so a failed init keeps
            // logging to the previous file.
            if (stream != null) {
                stream.close();
            }
            stream = opened;
        } catch (IOException e) {
            System.err.println("Cannot open log file " + file + ": " + e);
        }
    }

    public static synchronized PrintStream getStream() {
        return stream != null ? stream : System.err;
    }
}
