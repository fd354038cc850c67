package app.ui;

/**
 * Told when a model snapshot is taken.
 */
public interface SnapshotListener {

    void onSnapshot(ModelSnapshot snapshot);
}
