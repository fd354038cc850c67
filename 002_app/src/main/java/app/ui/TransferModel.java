package app.ui;

/**
 * A model that is handed over, with the listener told of its changes, between two owners.
 */
public interface TransferModel {
}
