package app.ui;

/**
 * Takes a new text (a name) to show.
 */
public interface TextChangeSink {

    /**
     * Called with the new text, a name, to show.
     */
    void accept(String name);
}
