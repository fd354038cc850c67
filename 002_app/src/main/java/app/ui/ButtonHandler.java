package app.ui;

/**
 * What a button does when it is pressed (ButtonActionListener hands the press on).
 */
public interface ButtonHandler {

    /** Does the button's work. */
    void handleAction();
}
