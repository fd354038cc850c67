package app.ui;

/**
 * The handler of a date property in a System Architect import.
 */
public class DatePropertyHandler extends PropertyHandler {
}
