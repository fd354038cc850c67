package app.ui;

/**
 * Holds the value of a SyncPreference: prepared before it is read, reset when it is set again.
 */
interface SyncValueHolder {

    /**
     * prepare runs before each read, and reset runs on each new set.
     */
    void prepare();

    void reset();
}
