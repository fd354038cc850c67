package app.ui;

/**
 * One line of an export's result: its severity (ProgressReporter.INFORMATION, WARNING or ERROR)
 * and its message.
 */
public class ProgressItem {

    private final int severity;
    private final String message;

    public ProgressItem(int severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public int getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Any severity other than ERROR or WARNING, unknown values included, is labeled
        // Information, e.g. "Information: done".
        String label = severity == ProgressReporter.ERROR ? "Error"
                : severity == ProgressReporter.WARNING ? "Warning" : "Information";
        return label + ": " + message;
    }
}
