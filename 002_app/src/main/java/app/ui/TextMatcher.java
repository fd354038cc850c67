package app.ui;

/**
 * Is shown texts one by one; true to go on with the next.
 */
interface TextMatcher {

    /**
     * False stops the walk; no later text is shown.
     */
    boolean accept(String text);
}
