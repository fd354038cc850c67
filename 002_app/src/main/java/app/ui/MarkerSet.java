package app.ui;

/**
 * The markers a text node of a sheet's records is shown with.
 */
public class MarkerSet {
}
