package app.ui;

/**
 * One place a candidate was found in a text: from start (inclusive) to end (exclusive), and the
 * words found there.
 */
public class CandidateMatch {

    public final int start;
    public final int end;
    public final CandidateEntry item;
    /**
     * The words keep the text's own case; end minus start is their length.
     */
    public final String text;

    public CandidateMatch(int start, int end, CandidateEntry item, String text) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.text = text;
    }
}
