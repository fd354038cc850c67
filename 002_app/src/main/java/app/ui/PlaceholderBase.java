package app.ui;

/**
 * Base of the placeholder elements.
 */
public abstract class PlaceholderBase {
}
