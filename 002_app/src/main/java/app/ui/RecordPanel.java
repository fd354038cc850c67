package app.ui;

/**
 * The panel that shows the nodes of a sheet's records (RecordNode).
 */
public interface RecordPanel {
}
