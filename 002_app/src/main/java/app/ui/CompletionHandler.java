package app.ui;

/**
 * Takes the entry chosen in a CompletionPopup into the text it completes.
 */
public interface CompletionHandler {

    /** The entry chosen; null where none was selected. */
    void complete(String text);
}
