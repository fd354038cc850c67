package app.ui;

/**
 * Presents a model snapshot to the user.
 */
public interface SnapshotPresenter {

    /**
     * The snapshot this presenter shows; describe() gives its one line of text.
     */
    ModelSnapshot getSnapshot();

    /** A line of text for the snapshot: the model and what it holds. */
    String describe();
}
