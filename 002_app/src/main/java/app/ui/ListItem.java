package app.ui;

/**
 * An item that the item lists hold and the list dialog offers.
 */
public interface ListItem {
}
