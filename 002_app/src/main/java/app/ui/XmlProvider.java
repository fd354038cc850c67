package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An error of an import that failed with an exception: the exception's text, with its stack
 * trace where asked.
 */
public class XmlProvider extends LogSource {

    public XmlProvider(Throwable error, boolean withStackTrace) {
        super(ProgressReporter.ERROR, text(error, withStackTrace));
    }

    private static String text(Throwable error, boolean withStackTrace) {
        if (!withStackTrace) {
            // Without a trace, String.valueOf gives the exception's class and message, and "null"
            // for a null error.
            return String.valueOf(error);
        }
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        // Trimmed to drop the line break that printStackTrace leaves at the end.
        return trace.toString().trim();
    }
}
