package app.ui;

/**
 * Where a dialog may take its texts and icons from.
 */
public interface ResourceProvider {
}
