package app.ui;

/**
 * One message of an import's log (MessageLog): its level (ProgressReporter's INFORMATION 1,
 * WARNING 2, ERROR 3) and its text.
 */
public class LogSource {

    private final int level;
    private final String text;

    public LogSource(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // Any level other than ERROR or WARNING, unknown ones too, reads as Information; level 3
        // gives "[Error] text".
        String label = level == ProgressReporter.ERROR ? "Error" : level == ProgressReporter.WARNING ? "Warning" : "Information";
        return "[" + label + "] " + text;
    }
}
