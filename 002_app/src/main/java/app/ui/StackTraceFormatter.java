package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The stack trace of an exception as text, for a log. */
public final class StackTraceFormatter {

    private StackTraceFormatter() {
    }

    public static String format(Throwable throwable) {
        StringWriter text = new StringWriter();
        // Includes the causes and suppressed exceptions, as printStackTrace writes them.
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
