package app.ui;

/**
 * What deferred stencil tasks change: it is told when an update and a batch of changes begin and
 * end, so it can hold back its own work until both are over.
 */
interface UpdateBatchTarget {

    /**
     * Each begin is expected to be matched by its end, because work is held back until both end.
     */
    void beginUpdate();

    void beginBatch();

    void endUpdate();

    void endBatch();
}
