package app.ui;

/**
 * A word of a text that the spell checker reports (SpellChecker.findWords): its first character
 * and the character after its last.
 */
public class WordRange {

    private final int start;
    private final int end;

    public WordRange(int start, int end) {
        this.start = start;
        // The end is exclusive: the length is end minus start.
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
