package app.ui;

/**
 * Where among its parent's children a converted element goes.
 */
public interface ElementPosition {
}
