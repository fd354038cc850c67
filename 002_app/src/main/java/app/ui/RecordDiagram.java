package app.ui;

/**
 * The diagram of a sheet's records that the nodes belong to (RecordNode).
 */
public interface RecordDiagram {
}
