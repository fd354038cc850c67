package app.ui;

/**
 * Gathers the objects a snapshot names, one key at a time: reset starts a gathering, collect takes
 * each key, finish ends it, and getSnapshot gives the objects gathered.
 */
public interface SnapshotCollector {

    void reset();

    void collect(String snapshotKey);

    void finish();

    Object[] getSnapshot();

    /** Whether the collector can take keys now. */
    boolean isReady();
}
