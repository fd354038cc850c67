package app.ui;

/**
 * Finds a pattern in a text: where it starts, or -1.
 */
interface MatchLookup {

    /**
     * Returns the index where the pattern starts in the text, or -1 when absent.
     */
    int match(String pattern, String text);
}
