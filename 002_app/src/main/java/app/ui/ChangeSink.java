package app.ui;

/**
 * Where the changes a load makes may be gathered to be applied later (ElementSyncBase.load's
 * sync delay); ElementPropertySync applies its changes at once.
 */
public interface ChangeSink {
}
