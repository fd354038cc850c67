package app.ui;

/** A run of a row's text: from start to end, both included. */
public class TextRun {

    public final String source;
    public final int start;
    public final int end;

    public TextRun(String source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    /** The text of the run. */
    public String getText() {
        return source.substring(start, end + 1);
    }
}
