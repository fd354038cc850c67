package app.ui;

/**
 * Something that lets go of what it holds when it is no longer used.
 */
public interface Disposable {

    /**
     * Lets go of what the object holds.
     */
    void dispose();
}
