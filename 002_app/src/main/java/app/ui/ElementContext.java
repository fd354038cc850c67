package app.ui;

/**
 * What a list of elements belongs to: the list's renderer (ListItemCellRenderer) hands it to each
 * item's component.
 */
public interface ElementContext {
}
