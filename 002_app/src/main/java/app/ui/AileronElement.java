package app.ui;

/**
 * A shape whose resources are stored under its id (ResourceHelper); a copy takes them along.
 */
public interface AileronElement {
}
