package app.ui;

/** A run of a row's text: from start to end, both included. */
public class TextRun {

    public final String source;
    public final int start;
    /**
     * Included in the run: a run of "abc" from 0 has end 2.
     */
    public final int end;

    /** A run that marks where a span of another font begins (or, with isEnd, ends) rather than a token. */
    public boolean isSpan;
    public boolean isEnd;

    /** A run that is a reference to an element (its address between two marks, TokenStyles.parseTokens). */
    public boolean isReference;

    public TextRun(String source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    /** The text of the run. */
    public String getText() {
        // end + 1 since end is included: start 2, end 4 of "abcdef" gives "cde".
        return source.substring(start, end + 1);
    }
}
