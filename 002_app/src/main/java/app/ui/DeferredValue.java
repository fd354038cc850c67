package app.ui;

/** A value a read sets only once every element is read (ModelSnapshot.addDeferred, resolveDeferred). */
public interface DeferredValue {

    /**
     * Runs after the whole read, so the elements a value refers to exist. It may fail with
     * LoadException.
     */
    void resolve(ReadFormat format) throws LoadException;
}
