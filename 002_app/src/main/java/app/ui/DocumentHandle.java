package app.ui;

import java.io.IOException;

/**
 * A special document binding that allows one to set
 * the document text and save the document.
 */
public class DocumentHandle extends DocumentBinding {

    /**
     * The pool for doing the save.
     */
    private final DocumentWriter pool;

    /**
     * Create a new document handle with a creation target.
     *
     * @param pool_ the pool for saving the document.
     */
    public DocumentHandle(final DocumentWriter pool_, final ModelNode node_) {
        super(node_);
        pool = pool_;
    }

    /**
     * Bound means the binding currently holds a document.
     */
    public boolean isBound() {
        return getDocument() != null;
    }

    /**
     * Set the text of the document.
     *
     * @param text_ the text to set.
     */
    public void setText(final String text_) {
        (getDocument()).setText(text_);
    }

    /**
     * Save the document.
     *
     * @param file_ save the document to here.
     */
    public void save(final DocumentFile file_) {
        // Write and load failures are reported through ErrorHandler and not rethrown, so the
        // caller cannot tell whether the save succeeded.
        try {
            pool.write(getDocument(), file_);
        } catch (IOException ioe) {
            ErrorHandler.handle(ioe);
        } catch (LoadException le) {
            ErrorHandler.handle(le);
        }
    }
}
