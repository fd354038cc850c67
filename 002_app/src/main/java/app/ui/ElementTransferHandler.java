package app.ui;

/**
 * Takes a drop of model elements on a diagram (PoolWrappingHandler: lanes outside a pool are
 * wrapped in a new pool first) and hands it on to be placed.
 */
public interface ElementTransferHandler {

    /**
     * Returns nothing, so a handler cannot report a drop as refused.
     */
    void transfer(TransferRequest request);
}
