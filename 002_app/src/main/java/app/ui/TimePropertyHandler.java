package app.ui;

/**
 * The handler of a time property in a System Architect import.
 */
public class TimePropertyHandler extends PropertyHandler {
}
