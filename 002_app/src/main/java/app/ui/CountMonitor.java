package app.ui;

/**
 * Is told each text with where the pattern was found in it (-1 for nowhere); true when it counts
 * the text as a match.
 */
interface CountMonitor {

    /**
     * Only the result decides the count; a text with match -1 may still be counted.
     */
    boolean record(String text, int match);
}
