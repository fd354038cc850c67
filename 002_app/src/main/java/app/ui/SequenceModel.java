package app.ui;

import javax.swing.tree.TreeModel;

/**
 * The tree model an operation tree shows a sequence's choices through; reset forgets what it
 * read, so it is read again.
 */
public interface SequenceModel extends TreeModel {

    /**
     * Call after the wrapped tree changes, or the cached children go stale.
     */
    void reset();
}
