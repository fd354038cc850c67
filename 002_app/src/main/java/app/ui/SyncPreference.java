package app.ui;

/**
 * A preference kept in step with a deployment (AutoSyncHandler: whether changes are published at
 * once), known by its key; it prepares and resets the value of a SyncValueHolder.
 */
interface SyncPreference {

    /**
     * The key by which the preference is known.
     */
    String getSyncKey();
}
