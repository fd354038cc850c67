package app.ui;

/** One run of a text segment: its text and whether it matches a search term. */
public class MatchRange {

    private final String text;

    private final boolean match;

    /**
     * Fixed once made: the text and its match flag never change.
     */
    public MatchRange(String text, boolean match) {
        this.text = text;
        this.match = match;
    }

    public String getText() {
        return text;
    }

    public boolean isMatch() {
        return match;
    }
}
