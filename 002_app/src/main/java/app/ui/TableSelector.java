package app.ui;

/** Chooses the tables of a Generate Code From Database wizard by a name filter (TableSelectionPage). */
public class TableSelector {
}
