package app.ui;

/**
 * An edit waiting to be committed (DeferredCommitTask): the key of what it changes and the value;
 * the value is put back when the commit does not go through.
 */
interface PendingEdit {

    Object getKey();

    Object getValue();

    /**
     * Both changes the value and puts the old one back after a failed commit.
     */
    void setValue(Object value);
}
