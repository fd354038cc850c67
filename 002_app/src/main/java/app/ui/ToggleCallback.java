package app.ui;

/**
 * Told when an on/off choice is switched, with its new state.
 */
public interface ToggleCallback {

    void toggled(boolean sel);
}
