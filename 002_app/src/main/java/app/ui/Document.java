package app.ui;

/**
 * A document that a button saves (SaveListener forwards the button's action to save).
 */
public interface Document {

    /**
     * Writes the document out.
     */
    void save();
}
