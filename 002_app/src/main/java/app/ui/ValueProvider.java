package app.ui;

/**
 * Gives a value.
 */
interface ValueProvider {

    Object getValue();
}
