package app.ui;

/**
 * Where a diagram action was started from (a menu item, a button).
 */
public interface ActionSource {
}
